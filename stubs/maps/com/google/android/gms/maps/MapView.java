// Stand-in for the Maps SDK's MapView: a plain grey view standing where a map would be, with the
// lifecycle calls the app forwards (onCreate, onResume, onPause, onLowMemory, onDestroy) and
// getMapAsync, which hands its map stand-in to the callback on the main looper. A tap on it is a
// click on the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, new GoogleMap());
    }

    MapView(Context context, AttributeSet attrs, GoogleMap map) {
        super(context, attrs);
        this.map = map;
        map.view = this;
        setBackgroundColor(0xFFE5E3DF);
        setOnClickListener(v -> map.click(map.getCameraPosition().target));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
