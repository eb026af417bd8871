// Stand-in for the Maps SDK's MarkerOptions: the chained setters the app uses to describe a marker
// (position, icon, title, rotation, anchor); the map stand-in makes a Marker from them.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float rotation;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions rotation(float rotation) { this.rotation = rotation; return this; }

    public MarkerOptions anchor(float u, float v) { return this; }
}
