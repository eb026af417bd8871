/*
 * Gathers the data for a package-transfer order into one mutable object, covering contacts, start
 * and end locations, scheduling, payment and route estimates, and marks it Serializable so it can
 * be passed through Java serialization as a single value.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.SelectedLocationData
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

 /**
  * Every property defaults to null except is_repeat_every_day and is_allowed_chat_before_accept,
  * which start at 0, and expected_route, which starts as an empty list, so a no-argument instance
  * carries those three values.
  */
 data class CreateTransferPackageRequest(
    var actual_distance: Float? = null,
    var actual_order_duration: Float? = null,
    var client_contact_number: String? = null,
    var client_contact_number_code: String? = null,
    var description: String? = null,
    var end_location: SelectedLocationData? = null,
    var is_scheduled: Int? = null,
    var open_budget: String? = null,
    var payment_type: String? = null,
    var scheduled_at: String? = null,
    var receiver_contact: String? = null,
    var receiver_name: String? = null,
    var sender_name: String? = null,
    var is_repeat_every_day: Int? = 0,
    var is_allowed_chat_before_accept: Int? = 0,
    var start_location: SelectedLocationData? = null,
    var vehicle_package_id: Int? = null,
    var approx_distance: Float? = null,
    var min_expected_distance: Float? = null,
    var max_expected_distance: Float? = null,
    var min_expected_time: Long? = null,
    var max_expected_time: Long? = null,
    var expected_route: ArrayList<LatLng>? = ArrayList<LatLng>()
) : Serializable
