// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// the callback that SupportMapFragment.getMapAsync hands the map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
