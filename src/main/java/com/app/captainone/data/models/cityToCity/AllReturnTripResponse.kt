/*
 * Describes a paged list of return trips between two cities, where each trip reuses the city model
 * from AllCitiesResponse.
 */
package com.app.captainone.data.models.cityToCity

import com.app.captainone.data.models.bases.BaseResponseWithPagination

import java.io.Serializable

data class AllReturnTripResponse(
    val data: ArrayList<AllReturnTripModel>,
) : BaseResponseWithPagination() {
    /**
     * Every field is nullable, so readers must handle absent values; coordinates, start date and
     * time all stay as strings rather than numbers or dates.
     */
    data class AllReturnTripModel(
        val destination_city: AllCitiesResponse.AllCityModel?,
        val destination_city_lat: String?,
        val destination_city_lng: String?,
        val destination_city_location: String?,
        val id: Int?,
        val price: Float?,
        val source_city: AllCitiesResponse.AllCityModel?,
        val source_city_lat: String?,
        val source_city_lng: String?,
        val source_city_location: String?,
        val start_at: String?,
        val start_time: String?,
        val status: String?,
        val status_trans: String?,
    ):Serializable
}
