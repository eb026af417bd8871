/*
 * Models the server's reply that lists drivers' offers for an order. Each offer carries its price,
 * status, the driver's data and an optional vehicle and chat offer. All nested types implement
 * Serializable, so a whole offer can be written out with standard Java serialization.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.DriverDataModel
import java.io.Serializable

/**
 * When the constructor is called without data, it gets an empty list rather than null.
 */
data class AllDriversOffersResponse(
    val data: ArrayList<AllDriversOffersModel> = arrayListOf()
) : BaseResponse() {

    /**
     * Callers must handle null for the driver and vehicle fields in the second half of this list.
     * A call that omits is_allowed_chat_before_accept gets false, and one that omits
     * unread_messages_count gets null.
     */
    data class AllDriversOffersModel(
        val created_at: String,
        val driver_data: DriverDataModel,
        val id: Int,
        val order_id: String,
        val chat_offer: ChatOffer?,
        val is_allowed_chat_before_accept: Boolean? = false,
        val price: Float,
        val price_after_discount: Float,
        val status: String,
        val status_trans: String,
        val unread_messages_count: Int? = null,
        val avatar: String?,
        val complete_phone: String?,
        val first_name: String?,
        val gender: String?,
        val is_veiled_driver: Boolean?,
        val last_name: String?,
        val phone: String?,
        val phone_code: String?,
        val rate_avg: Double?,
        val vehicle: DriverVehicleModel?
    ) : Serializable

    data class ChatOffer(
        val id: Int,
        val price: Float,
        val status: String
    ) : Serializable

    /**
     * Only air conditioning and seat count may be null, so every other vehicle field must be
     * present.
     */
    data class DriverVehicleModel(
        val color: String,
        val id: Int,
        val plate_image: String,
        val plate_number: String,
        val vehicle_brand: VehicleBrandModel,
        val vehicle_image: String,
        val vehicle_license_image: String,
        val vehicle_model: VehicleBrandModel,
        val has_air_condition: Boolean?,
        val number_of_seats: Int?
    ) : Serializable

    data class VehicleBrandModel(
        val id: Int,
        val name: String
    ) : Serializable
}
