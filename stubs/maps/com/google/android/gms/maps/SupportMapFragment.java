// Stand-in for the Maps SDK's SupportMapFragment: a fragment whose view is the plain MapView
// stand-in, and getMapAsync, which hands the fragment's one map stand-in to the callback at once
// when the fragment has its view, as a ready map does, or else on the main looper once the view
// exists; a map whose view is destroyed drops its pending loaded callback, as it never finishes
// loading.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), null, map);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Handler main = new Handler(Looper.getMainLooper());
        for (OnMapReadyCallback callback : waiting) main.post(() -> callback.onMapReady(map));
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.setOnMapLoadedCallback(null);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) callback.onMapReady(map); else waiting.add(callback);
    }
}
