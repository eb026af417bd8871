// Stand-in for the Maps SDK's MapsInitializer: the map stand-in needs no set-up, so initialize
// does nothing.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static void initialize(Context context) {
    }
}
