// Stand-in for the Google Maps SDK (play-services-maps is not on the class path: Google Play
// services are absent here, so the real map would never become ready). Only what the app calls:
// a fragment for <fragment android:name="..."> tags whose getMapAsync hands the callback this
// fragment's GoogleMap soon after the call, posted to the main thread. Its view is blank.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
