/*
 * The trip being built on the create-order screens and posted to client/trip: its places, the
 * route the directions service drew and the distances and times taken from it, and the options
 * chosen for it (package, payment, coupon, contact, budget, schedule, chat before accepting).
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order_details.ClientOrderType
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class CreateNormalTripRequest(
    var order_type: ClientOrderType? = null,
    var price_offer_id: String? = null,
    var start_location: SelectedLocationData? = null,
    var end_location: SelectedLocationData? = null,
    var targeted_locations: ArrayList<SelectedLocationData> = ArrayList(),
    var expected_route: ArrayList<LatLng> = ArrayList(),
    var approx_distance: Float? = null,
    var actual_distance: Float? = null,
    var actual_order_duration: Float? = null,
    var min_expected_distance: Float = 0f,
    var max_expected_distance: Float = 0f,
    var min_expected_time: Long? = null,
    var max_expected_time: Long? = null,
    var vehicle_package_id: Int? = null,
    var payment_type: String? = null,
    var coupon_id: Int? = null,
    var client_contact_number: String? = null,
    var client_contact_number_code: String? = null,
    var open_budget: String? = null,
    var open_budget_after_discount: String? = null,
    var is_scheduled: Int? = null,
    var is_repeat_every_day: Int? = null,
    var is_allowed_chat_before_accept: Int? = null,
    var scheduled_at: String? = null
) : Serializable {
    fun updateBudget(mBudget: String?) { open_budget = mBudget }
    fun updateDistance(mDistance: Float?) { actual_distance = mDistance }
    fun updateDuration(mDuration: Float?) { actual_order_duration = mDuration }
}
