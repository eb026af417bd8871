/*
 * What the location bases report to a screen: whether GPS is on, the position if any, and
 * whether permission was given. The body is empty so a screen may call super.
 */
package com.app.captainone.base.gps

import com.google.android.gms.maps.model.LatLng

interface OnGettingLocationResult {
    fun onGettingLocationResult(isGps: Boolean, location: LatLng?, isPermission: Boolean?) {}
}
