/*
 * Callbacks of a location lookup: a position (and whether GPS gave it) and a resolved address.
 */
package com.app.captainone.base.gps

import com.google.android.gms.maps.model.LatLng

interface LocationUpdateListener {
    fun onCurrentLocationUpdate(current: LatLng?, isGps: Boolean)
    fun onGettingAddressUpdate(city: String?, address: String)
}
