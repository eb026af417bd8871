/*
 * Animates the map camera to a saved location, using the location's own coordinates when it has a
 * street name and the separate result point otherwise.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import com.app.captainone.data.models.bases.SelectedLocationData

import com.google.android.gms.maps.model.LatLng

internal fun SelectMapAddressFragment.moveToSavedLocation(data: SelectedLocationData, result: LatLng?) {
    if (data.streetName != null) {
        // A missing lat or lng each falls back to 0.0.
        mMapUtil.animatePosition(
            LatLng(
                data.lat ?: 0.0,
                data.lng ?: 0.0
            )
        )
    } else {
        // A null result sends the camera to 0.0, 0.0.
        mMapUtil.animatePosition(
            result ?: LatLng(0.0, 0.0)
        )
    }
}
