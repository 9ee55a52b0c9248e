// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// newCameraPosition.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
