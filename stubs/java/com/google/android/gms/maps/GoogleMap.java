// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// a map that draws nothing and keeps the markers added, the camera position moved to and the style set.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition cameraPosition;
    public MapStyleOptions mapStyle;
    private final UiSettings uiSettings = new UiSettings();

    GoogleMap() {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void clear() {
        markers.clear();
    }

    /** Moves the camera at once (nothing is drawn, so there is nothing to animate). */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void setMapStyle(MapStyleOptions style) {
        mapStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
