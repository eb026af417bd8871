// Stand-in for the Maps SDK's Polyline: a line kept by the map stand-in, with the caps, width,
// colour and joint type the app styles it with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private int color;
    private float width;
    private Cap startCap = new Cap();
    private Cap endCap = new Cap();
    private int jointType;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public Cap getStartCap() { return startCap; }

    public void setStartCap(Cap startCap) { this.startCap = startCap; }

    public Cap getEndCap() { return endCap; }

    public void setEndCap(Cap endCap) { this.endCap = endCap; }

    public int getJointType() { return jointType; }

    public void setJointType(int jointType) { this.jointType = jointType; }
}
