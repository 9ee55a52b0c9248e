// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// the three switches the screens turn off, kept as fields.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true, myLocationButtonEnabled = true, zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
}
