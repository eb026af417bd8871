// Stand-in for the Maps SDK's Marker: a marker kept by the map stand-in, with the position, tag,
// rotation and title the app sets and reads.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private Object tag;
    private float rotation;
    private final String title;

    public Marker(MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        position = options.position;
        rotation = options.rotation;
        title = options.title;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("no position");
        this.position = position;
    }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public String getTitle() { return title; }
}
