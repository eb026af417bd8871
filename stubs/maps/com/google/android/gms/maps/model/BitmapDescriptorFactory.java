// Stand-in for the Maps SDK's BitmapDescriptorFactory: fromBitmap and fromResource, as the app
// makes its marker icons.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image, 0); }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null, resourceId); }
}
