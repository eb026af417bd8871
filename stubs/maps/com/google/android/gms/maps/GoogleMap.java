// Stand-in for the Maps SDK's GoogleMap: no map renderer runs here, so this keeps what the app
// does to a map (camera position, padding, style, markers, polylines, settings) and calls its
// listeners as a map would: after each camera change camera-move at once and camera-idle on the
// main looper; the loaded callback once the map is ready; map click when its view is tapped.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapLoadedCallback loadedCallback;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnMapClickListener clickListener;
    View view;

    GoogleMap() {}

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean setMapStyle(MapStyleOptions style) { return true; }

    public void setMaxZoomPreference(float maxZoomPreference) { maxZoom = maxZoomPreference; }

    public void setPadding(int left, int top, int right, int bottom) {}

    public void moveCamera(CameraUpdate update) { changeCamera(update, null); }

    public void animateCamera(CameraUpdate update) { changeCamera(update, null); }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    private void changeCamera(CameraUpdate update, CancelableCallback callback) {
        CameraPosition next = update.apply(this);
        camera = new CameraPosition(next.target, Math.max(2f, Math.min(maxZoom, next.zoom)));
        if (moveListener != null) moveListener.onCameraMove();
        main.post(() -> {
            if (callback != null) callback.onFinish();
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Stand-in only: the markers on the map, for tests to read. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    /** Stand-in only: the polylines on the map, for tests to read. */
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        main.post(() -> {
            OnMapLoadedCallback pending = loadedCallback;
            loadedCallback = null;
            if (pending != null) pending.onMapLoaded();
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) { moveListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }

    /** Stand-in only: a tap on the map at that point (a tap on its view is one under the camera). */
    public void click(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : 1f;
    }

    /** The view's size; before it is laid out, a phone screen's (360 by 640 dp). */
    int widthPx() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : Math.round(360 * density());
    }

    int heightPx() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : Math.round(640 * density());
    }
}
