/*
 * Models a statistics response: an optional Statistics payload holding four optional lists of
 * key/value entries, on top of whatever BaseResponse carries.
 */
package com.app.captainone.data.models.settings

import com.app.captainone.data.models.bases.BaseResponse

data class GetStatisticsResponse (
    val `data`: Statistics? = null
) : BaseResponse (){
    /**
     * Balance and Price hold Float values, while Point and Trip hold Int values. Every level
     * defaults to null, so readers must null-check each one.
     */
    data class Statistics(
        val balance: List<Balance>? = null,
        val points: List<Point>? = null,
        val price: List<Price>? = null,
        val trips: List<Trip>? = null
    ) {
        data class Balance(
            val key: String? = null,
            val value: Float? = null
        )
        data class Point(
            val key: String? = null,
            val value: Int? = null
        )
        data class Price(
            val key: String? = null,
            val value: Float? = null
        )
        data class Trip(
            val key: String? = null,
            val value: Int? = null
        )
    }
}
