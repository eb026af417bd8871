// Stand-in for the Maps SDK's BitmapDescriptor: the image of a marker or cap, kept as given
// (a bitmap or a resource id), since nothing draws the map here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
