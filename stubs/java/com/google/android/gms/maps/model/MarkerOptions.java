// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// a marker's position, title and snippet, kept by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public String title, snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
