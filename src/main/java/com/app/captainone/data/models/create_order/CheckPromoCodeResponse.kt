/*
 * Adds an optional promo code payload to the shared base response; data defaults to null when no
 * payload is given.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.BaseResponse
import java.io.Serializable

data class CheckPromoCodeResponse(
    val data: CheckPromoCodeModel? = null
) : BaseResponse() {
    data class CheckPromoCodeModel(
        val amount: Float,
        val code: String,
        val discount_type: String,
        val id: Int
    ): Serializable
}
