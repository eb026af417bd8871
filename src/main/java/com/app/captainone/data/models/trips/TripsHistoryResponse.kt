/*
 * Models a paged list of past trips: the response wraps a nullable list of trip models on top of
 * the shared pagination base, and each trip nests driver, vehicle, location, offer and
 * cancellation data as plain data classes. Every nested type implements java.io.Serializable so a
 * whole trip graph can be serialized at once; adding a field whose type is not Serializable would
 * make that fail at runtime. Nearly every property is nullable with a null default, so callers
 * must handle absent values.
 */
package com.app.captainone.data.models.trips

import com.app.captainone.data.models.bases.BaseResponseWithPagination
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import java.io.Serializable

/**
 * data can be null as well as empty, so readers need to handle both before iterating.
 */
data class TripsHistoryResponse(
    val data: ArrayList<TripsHistoryModel>?,
) : BaseResponseWithPagination() {
    /**
     * One past trip. Only is_show_time_distance and isHistory are var, so they are the only fields
     * that can change after construction. Because data-class equals and hashCode include them,
     * changing either changes equality. isHistory starts true for any instance built without
     * passing it. is_scheduled is non-null and defaults to false, while is_client_rated is
     * nullable but also defaults to false.
     */
    data class TripsHistoryModel(
        val actual_distance: Float? = null,
        val actual_order_duration: Float? = null,
        val city_to_city_details: CityToCityDetails? = null,
        val driver: Driver? = null,
        val end_location: SelectedLocationData? = null,
        val id: Int? = null,
        val is_allowed_chat_before_accept: Boolean? = null,
        val is_scheduled: Boolean = false,
        var is_show_time_distance: Boolean = false,
        val open_budget: Float? = null,
        val order_status: String? = null,
        val order_status_trans: String? = null,
        val order_type: String? = null,
        val payment_type: String? = null,
        val scheduled_at: String? = null,
        val start_location: SelectedLocationData? = null,
        val targeted_locations: ArrayList<SelectedLocationData>? = null,
        val total_price: Float? = null,
        val is_client_rated: Boolean? = false,
        val transfer_package: TransferPackage? = null,
        val trip_details: TripDetails? = null,
        val vehicle: Vehicle? = null,
        var isHistory: Boolean = true
    ) : Serializable {
        /**
         * The driver attached directly to the trip. Its nested Vehicle is a separate type from the
         * trip-level Vehicle below and carries color and plate_number, which that one lacks.
         */
        data class Driver(
            val avatar: String? = null,
            val complete_phone: String? = null,
            val first_name: String? = null,
            val gender: String? = null,
            val id: Int? = null,
            val last_name: String? = null,
            val phone: String? = null,
            val phone_code: String? = null,
            val rate_avg: Float? = null,
            val vehicle: Vehicle? = null
        ) : Serializable {
            data class Vehicle(
                val id: Int? = null,
                val plate_image: String? = null,
                val vehicle_brand: VehicleBrand? = null,
                val vehicle_image: String? = null,
                val color: String? = null,
                val vehicle_license_image: String? = null,
                val plate_number: String? = null,
                val vehicle_model: VehicleModel? = null
            ) : Serializable {
                /**
                 * Each Vehicle declares its own brand and model classes holding only an id and
                 * name, so these are distinct types per vehicle.
                 */
                data class VehicleBrand(
                    val id: Int? = null,
                    val name: String? = null
                ) : Serializable

                data class VehicleModel(
                    val id: Int? = null,
                    val name: String? = null
                ) : Serializable
            }
        }

        /**
         * A trip-level vehicle without color or plate number. Its fields overlap with
         * Driver.Vehicle and DriverData.Vehicle, but the three are unrelated classes and cannot be
         * assigned to one another.
         */
        data class Vehicle(
            val id: Int? = null,
            val plate_image: String? = null,
            val vehicle_brand: VehicleBrand? = null,
            val vehicle_image: String? = null,
            val vehicle_license_image: String? = null,
            val vehicle_model: VehicleModel? = null
        ) : Serializable {
            data class VehicleBrand(
                val id: Int? = null,
                val name: String? = null
            ) : Serializable

            data class VehicleModel(
                val id: Int? = null,
                val name: String? = null
            ) : Serializable
        }

        /**
         * Reuses AcceptedOffer and CancelReason from TripDetails and the report reason model from
         * OrderDetailsResponse, so changes to those types also change this class's shape.
         */
        data class TransferPackage(
            val accepted_offer: TripDetails.AcceptedOffer? = null,
            val cancel_reason: TripDetails.CancelReason? = null,
            val client_contact_number: String? = null,
            val description: String? = null,
            val receiver_contact: String? = null,
            val receiver_name: String? = null,
            val report_reason: OrderDetailsResponse.ReportReasonModel? = null,
            val sender_name: String? = null
        ) : Serializable

        /**
         * TripDetails and CityToCityDetails declare the same four properties but are different
         * types, so a data-class equals between them is always false.
         */
        data class TripDetails(
            val accepted_offer: AcceptedOffer? = null,
            val cancel_reason: CancelReason? = null,
            val description: String? = null,
            val report_reason: OrderDetailsResponse.ReportReasonModel? = null
        ) : Serializable {
            /**
             * driver_data nests its own DriverData rather than the Driver type above, so a change
             * to driver fields has to be made in both places.
             */
            data class AcceptedOffer(
                val created_at: String? = null,
                val driver_data: DriverData? = null,
                val id: Int? = null,
                val order_id: Int? = null,
                val price: Float? = null,
                val status: String? = null,
                val status_trans: String? = null
            ) : Serializable {
                data class DriverData(
                    val avatar: String? = null,
                    val complete_phone: String? = null,
                    val first_name: String? = null,
                    val gender: String? = null,
                    val id: Int? = null,
                    val last_name: String? = null,
                    val phone: String? = null,
                    val phone_code: String? = null,
                    val rate_avg: Float? = null,
                    val vehicle: Vehicle? = null
                ) : Serializable {
                    /**
                     * Has the same fields as Driver.Vehicle but in a different declaration order.
                     * That changes constructor positions and componentN order, so build and
                     * destructure it with named arguments.
                     */
                    data class Vehicle(
                        val id: Int? = null,
                        val plate_image: String? = null,
                        val plate_number: String? = null,
                        val color: String? = null,
                        val vehicle_brand: VehicleBrand? = null,
                        val vehicle_image: String? = null,
                        val vehicle_license_image: String? = null,
                        val vehicle_model: VehicleModel? = null
                    ) : Serializable {
                        data class VehicleBrand(
                            val id: Int? = null,
                            val name: String? = null
                        ) : Serializable

                        data class VehicleModel(
                            val id: Int? = null,
                            val name: String? = null
                        ) : Serializable
                    }
                }
            }

            data class CancelReason(
                val desc: String? = null,
                val id: Int? = null,
                val name: String? = null
            ) : Serializable
        }

        /**
         * Kept as its own class although its fields match TripDetails, and it reuses
         * TripDetails.AcceptedOffer and TripDetails.CancelReason.
         */
        data class CityToCityDetails(
            val accepted_offer: TripDetails.AcceptedOffer? = null,
            val cancel_reason: TripDetails.CancelReason? = null,
            val description: String? = null,
            val report_reason: OrderDetailsResponse.ReportReasonModel? = null
        ) : Serializable
    }
}
