/*
 * Holds the package types the response lists, each with its price fields, along with the
 * response-wide max_distance and average_time values.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponse
import java.io.Serializable

data class AllPackageTypeResponse(
    val data: ArrayList<AllPackageTypeModel> = arrayListOf(),
    var max_distance: Float? =null,
    var average_time: Long? =null,
) : BaseResponse() {
    data class AllPackageTypeModel(
        val car_km_price: Float? = null,
        val speed_avg: Float? = null,
        val id: Int? =null,
        val image: String? =null,
        val min_budget: Float? =null,
        val expected_price_by_distance: Float? =null,
        val expected_price_by_distance_and_coupon: Float? =null,
        val min_expected_price_by_distance: Float? =null,
        val min_expected_price_by_distance_and_coupon: Float? =null,
        val name: String? =null,
         var isSelected: Boolean =false,
    ) : Serializable
}
