// Stand-in for the Maps SDK's Cap: how a polyline end looks (the plain butt end by default).
package com.google.android.gms.maps.model;

public class Cap {
}
