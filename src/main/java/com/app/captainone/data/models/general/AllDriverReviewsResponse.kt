/*
 * Wraps one optional reviews summary, extending BaseResponse; the summary holds a count, an
 * average rate and the individual rates.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponse
import java.io.Serializable

data class AllDriverReviewsResponse(
    val data: AllDriverReviewsModel? = null
) : BaseResponse() {

    data class AllDriverReviewsModel(
        val count_reviews: Int,
        val rate_avg: Float,
        val rates: List<DriverRateModel>
    ) : Serializable

    data class DriverRateModel(
        val created_at: String,
        val id: Int,
        val image: String,
        val name: String,
        val rate: Float,
        val review: String? = null
    ) : Serializable
}
