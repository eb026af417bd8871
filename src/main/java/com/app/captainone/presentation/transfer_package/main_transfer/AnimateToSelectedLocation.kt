/*
 * Animates the map to a chosen location through mMapUtil, only once mMap exists; a missing
 * latitude or longitude becomes 0.0.
 */
package com.app.captainone.presentation.transfer_package.main_transfer

import com.app.captainone.data.models.bases.SelectedLocationData
import com.google.android.gms.maps.model.LatLng

internal fun CreateTransferPackageFragment.animateToSelectedLocation(locationData: SelectedLocationData) {
    mMap?.let {
        mMapUtil.animatePosition(
            LatLng(locationData.lat ?: 0.0, locationData.lng ?: 0.0)
        )
    }
}
