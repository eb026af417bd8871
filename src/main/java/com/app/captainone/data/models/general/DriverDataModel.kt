/*
 * Holds one driver's offer on an order: the driver's identity, contact and vehicle, rating,
 * offered price, offer status and chat flags. It implements java.io.Serializable so the whole
 * object can go through Java serialization.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import java.io.Serializable

/**
 * plate_number, unread_messages_count and is_veiled_driver are the only nullable fields, so every
 * other field must be given when an instance is built.
 */
data class DriverDataModel(
    val avatar: String,
    val complete_phone: String,
    val first_name: String,
    val plate_number: String? = null,
    val gender: String,
    val id: Int,
    val last_name: String,
    val phone: String,
    val phone_code: String,
    val rate_avg: Float,
    val vehicle: AllDriversOffersResponse.DriverVehicleModel,
    val created_at: String,
    val driver_data: DriverDataModel,
    val order_id: String,
    val is_allowed_chat_before_accept: Boolean,
    val price: Float,
    val status: String,
    val status_trans: String,
    val unread_messages_count: Int? = null,
    val is_veiled_driver: Boolean?,
) : Serializable
