// Stand-in for the Maps SDK's CustomCap: a polyline end drawn with a bitmap at a reference width.
package com.google.android.gms.maps.model;

public final class CustomCap extends Cap {
    public final BitmapDescriptor bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        if (bitmapDescriptor == null) throw new NullPointerException("bitmapDescriptor");
        if (refWidth <= 0f) throw new IllegalArgumentException("refWidth must be positive");
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }
}
