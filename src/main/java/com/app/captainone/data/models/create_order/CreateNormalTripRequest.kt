/*
 * The trip being built on the create-order screens and posted to client/trip: its places, the
 * route the directions service drew and the distances and times taken from it.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.SelectedLocationData
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class CreateNormalTripRequest(
    var order_type: String? = null,
    var price_offer_id: Int? = null,
    var start_location: SelectedLocationData? = null,
    var end_location: SelectedLocationData? = null,
    var targeted_locations: ArrayList<SelectedLocationData> = ArrayList(),
    var expected_route: ArrayList<LatLng> = ArrayList(),
    var approx_distance: Float? = null,
    var actual_distance: Float? = null,
    var actual_order_duration: Float? = null,
    var min_expected_distance: Float? = null,
    var max_expected_distance: Float? = null,
    var min_expected_time: Long? = null,
    var max_expected_time: Long? = null
) : Serializable
