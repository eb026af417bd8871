// Stand-in for the Maps SDK's JointType: how polyline segments join.
package com.google.android.gms.maps.model;

public final class JointType {
    private JointType() {}

    public static final int ROUND = 2;
}
