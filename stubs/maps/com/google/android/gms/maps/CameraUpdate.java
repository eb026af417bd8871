// Stand-in for the Maps SDK's CameraUpdate: a camera move made by CameraUpdateFactory, which the
// map stand-in applies to its camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {}

    /** The camera position this update leads to from the map's current one. */
    abstract CameraPosition apply(GoogleMap map);
}
