/*
 * Nested, nullable data classes for a points response, all defaulting to null so any absent field
 * stays null. The outer type adds one data field to BaseResponse; the inner models are
 * Serializable.
 */
package com.app.captainone.data.models.points

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import java.io.Serializable

data class PointsResponse(
    val data: PointsModel? = null,
) : BaseResponse() {

    /**
     * The offers list reuses OffersAndRewardsResponse's OffersForYou type, so changes there also
     * change this model.
     */
    data class PointsModel(
        val main_point: Int? = null,
        val offers: ArrayList<OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou>? = null,
        val points: ArrayList<Point>? = null,
        val points_in_ryals: Float? = null,
        val min_points_to_convert : Float? = null,
    ) : Serializable {
        /**
         * One history entry. The property named object is backticked because object is a Kotlin
         * keyword.
         */
        data class Point(
            val amount: Int? = null,
            val create_at: String? = null,
            val create_time: String? = null,
            val id: Int? = null,

            val `object`: PointsObject? = null,

            val point_after: Int? = null,
            val point_before: Int? = null,
            val type: String? = null
        ): Serializable {

            data class PointsObject(
                val key: String? = null,
                val key_data: KeyData? = null,
                val title: String? = null
            ): Serializable {

                /**
                 * Every field is nullable, so a consumer must handle any subset being absent.
                 */
                data class KeyData(
                    val id: Int? = null,
                    val order_type: String? = null,
                    val first_name : String? = null,
                    val last_name : String? = null,
                    val avatar : String? = null,
                    ): Serializable
            }
        }
    }
}
