// Stand-in for the Maps SDK's CameraPosition: where the map stand-in's camera looks (target) and
// its zoom, built with Builder().target(..).zoom(..).build().
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target = new LatLng(0.0, 0.0);
        private float zoom;

        public Builder target(LatLng target) { this.target = target; return this; }

        public Builder zoom(float zoom) { this.zoom = zoom; return this; }

        public CameraPosition build() { return new CameraPosition(target, zoom); }
    }
}
