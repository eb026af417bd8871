/*
 * Holds one driver position report as strings; status text is mutable, and expected time may be
 * null.
 */
package com.app.captainone.data.models.locationTracker

import java.io.Serializable

data class DriverTrackingModel(
    val angle: String,
    val driver_id: String,
    val lat: String,
    val lng: String,
    val speed: String,
    val type: String,
    var order_status_trans: String? = null,
    val expected_time: Float? = null
): Serializable
