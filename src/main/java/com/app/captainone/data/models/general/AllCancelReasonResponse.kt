/*
 * Holds the cancel reasons list, with optional order status and in-way price strings, on top of
 * BaseResponse.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponse
import java.io.Serializable

data class AllCancelReasonResponse(
    val data: ArrayList<AllCancelReasonModel> = ArrayList(),
    val order_status: String? = null,
    val client_cancel_order_in_way_price: String? = null
) : BaseResponse() {
    data class AllCancelReasonModel(
        val desc: String,
        val id: Int? = null,
        val name: String,
        var isSelected: Boolean = false
    ) : Serializable
}
