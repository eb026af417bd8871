/*
 * Runs inside the fragment and registers a one-shot map-loaded callback that animates the camera
 * to zoom level 18. The target is chosen only when the map finishes loading, not when this is
 * called. If mMap is null, nothing is registered and the camera never moves.
 */
package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.data.models.bases.SelectedLocationData
import com.google.android.gms.maps.model.LatLng

// Once the map has loaded, centres it on the order's start location when it is set
// (and non-zero), otherwise on the given address.
internal fun DummyClientHomeFragment.moveToLoadedAddress(
    data: SelectedLocationData
) {
    mMap?.setOnMapLoadedCallback {
        // A start point is used only when the end location's latitude is also present. With a
        // start but no end latitude, the camera goes to data instead. Order step values are read
        // at callback time.
        if (viewModel.gettingOrderStep().start_location != null && viewModel.gettingOrderStep().start_location?.lat != null && viewModel.gettingOrderStep().end_location?.lat != null) {
            // A start latitude of exactly 0.0 counts as unset, so data is used. For example, start
            // (0.0, 31.2) shows data's point.
            if (viewModel.gettingOrderStep().start_location?.lat == 0.0) {
                mMapUtil.animatePosition(
                    LatLng(data.lat ?: 0.0, data.lng ?: 0.0),
                    18f
                )
            } else {
                mMapUtil.animatePosition(
                    LatLng(viewModel.gettingOrderStep().start_location?.lat ?: 0.0,
                        viewModel.gettingOrderStep().start_location?.lng ?: 0.0),
                    18f
                )
            }
        } else {
            // Missing latitude or longitude in data becomes 0.0.
            mMapUtil.animatePosition(
                LatLng(data.lat ?: 0.0, data.lng ?: 0.0),
                18f
            )
        }
    }
}
