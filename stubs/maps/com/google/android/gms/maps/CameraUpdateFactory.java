// Stand-in for the Maps SDK's CameraUpdateFactory: the camera moves the app makes (to a point and
// zoom, to a camera position, to fit bounds, one zoom level out). Fitting bounds picks the largest
// Web Mercator zoom at which the box fits the map view less the padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) { return new CameraPosition(latLng, zoom); }
        };
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) { return cameraPosition; }
        };
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) {
                CameraPosition now = map.getCameraPosition();
                return new CameraPosition(now.target, now.zoom - 1f);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) { return fit(map, bounds, map.widthPx(), map.heightPx(), padding); }
        };
    }

    /** Fits the bounds in a view of the given size in pixels, laid out or not. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map) { return fit(map, bounds, width, height, padding); }
        };
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int widthPx, int heightPx, int padding) {
        // Sizes in density-independent pixels: a world 256 units wide at zoom 0.
        float density = map.density();
        double width = widthPx / density - 2.0 * padding / density;
        double height = heightPx / density - 2.0 * padding / density;
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double ySpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = lngSpan > 0 ? log2(width / (256 * lngSpan)) : Double.MAX_VALUE;
        double zoomY = ySpan > 0 ? log2(height / (256 * ySpan)) : Double.MAX_VALUE;
        return new CameraPosition(bounds.getCenter(), (float) Math.max(0, Math.min(zoomX, zoomY)));
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double x) {
        return x > 0 ? Math.log(x) / Math.log(2) : 0;
    }
}
