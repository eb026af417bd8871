// Stand-in for the Maps SDK's PolylineOptions: the points and look of a line (add, addAll, color,
// width, geodesic) that the map stand-in turns into a Polyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;
    boolean geodesic;

    public PolylineOptions add(LatLng point) { points.add(point); return this; }

    public PolylineOptions addAll(Iterable<LatLng> newPoints) {
        for (LatLng point : newPoints) {
            if (point == null) throw new NullPointerException("null point");
            points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) { this.color = color; return this; }

    public PolylineOptions width(float width) { this.width = width; return this; }

    public PolylineOptions geodesic(boolean geodesic) { this.geodesic = geodesic; return this; }
}
