/*
 * Redraws a transfer's route on the fragment's map: start and end markers through mMapUtil, then
 * the expected route as a polyline. It does nothing while mMap is null.
 */
package com.app.captainone.presentation.transfer_package.main_transfer

import com.app.captainone.R
import com.app.captainone.data.models.create_order.CreateTransferPackageRequest
import com.google.android.gms.maps.model.LatLng

internal fun CreateTransferPackageFragment.drawRouteOnMap(transferData: CreateTransferPackageRequest) {
    mMap?.apply {
        // Clearing first removes the markers and lines of an earlier route.
        clear()
        // A missing coordinate becomes 0.0, and a missing route is drawn as an empty list.
        mMapUtil.choosePosition(
            LatLng(
                transferData.start_location?.lat ?: 0.0,
                transferData.start_location?.lng ?: 0.0
            ),
            LatLng(
                transferData.end_location?.lat ?: 0.0,
                transferData.end_location?.lng ?: 0.0
            ),
            R.drawable.ic_package_red_location,
            R.drawable.ic_package_green_location
        )
        mMapUtil.drawPolyLineOnMap(transferData.expected_route ?: arrayListOf())
    }

}
