/*
 * Models the server's reply for a single order as nested data classes, all Serializable so an
 * order can be passed whole through Java serialization. OrderDetailsResponse extends BaseResponse
 * and carries one optional OrderDetailsModel. That model holds the route locations, driver,
 * vehicle and status, plus up to three optional TripDetails fields. Each TripDetails wraps the
 * accepted offer and optional cancel or report reasons.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.general.DriverDataModel

import java.io.Serializable
import java.util.ArrayList

/**
 * data defaults to null, so callers must handle a reply that has no order.
 */
data class OrderDetailsResponse(val data: OrderDetailsModel? = null) : BaseResponse() {
    /**
     * can_cancel_order and return_trip_details are nullable but have no default, so every
     * constructor call must pass them. allowed_chat_counter falls back to 0 and is_client_rated
     * falls back to false.
     */
    data class OrderDetailsModel(
        val actual_distance: Float? = null,
        val actual_order_duration: Float? = null,
        val unread_messages_count: Int? = null,
        val is_client_rated: Boolean? = false,
        val driver: DriverDataModel,
        val end_location: SelectedLocationData,
        val id: Int,
        val order_type: String,
        val payment_type: String,
        val start_location: SelectedLocationData,
        val targeted_locations: ArrayList<SelectedLocationData>,
        val expected_route: ArrayList<SelectedLocationData>,
        val total_price: Double,
        val vehicle: AllDriversOffersResponse.DriverVehicleModel,
        val city_to_city_details: TripDetails? = null,
        val created_at: String,
        val is_allowed_chat_before_accept: Boolean,
        val is_scheduled: Boolean,
        val open_budget: Int,
        val order_status: String,
        val order_status_trans: String,
        val scheduled_at: String? = null,
        val transfer_package: TripDetails? = null,
        val trip_details: TripDetails? = null,
        val can_cancel_order: Boolean?,
        val return_trip_details: ReturnTripDetails?,
        val is_gifted: Boolean? = null,
        val gift_of_client: Int? = null,
        val allowed_chat_counter: Int = 0,
    ): Serializable

    /**
     * Every field here is nullable. Unlike TripDetails, report_reason uses CancelReasonModel.
     */
    data class ReturnTripDetails(
        val cancel_reason: CancelReasonModel?,
        val description: String?,
        val report_reason: CancelReasonModel?,
    ) : Serializable

    /**
     * accepted_offer is the only required field.
     */
    data class TripDetails(
        val accepted_offer: AcceptedOffer,
        val cancel_reason: CancelReasonModel? = null,
        val description: String? = null,
        val report_reason: ReportReasonModel? = null,
        val driver_data: DriverDataModel? = null
    ) : Serializable

    /**
     * price is a Float, while the order's total_price is a Double.
     */
    data class AcceptedOffer(
        val created_at: String,
        val driver_data: DriverDataModel,
        val id: Int,
        val order_id: Int,
        val price: Float,
        val status: String,
        val status_trans: String
    ) : Serializable

    data class ReportReasonModel(
        val desc: String,
        val id: Int,
        val name: String
    ) : Serializable

    /**
     * It has the same shape as ReportReasonModel but is a separate type, so the two are not
     * interchangeable.
     */
    data class CancelReasonModel(
        val desc: String,
        val id: Int,
        val name: String
    ) : Serializable
}
