/*
 * Holds a page of notifications that extends the paginated base response, where each nested
 * Serializable AllNotificationModel describes one notification and the order it refers to.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponseWithPagination
import java.io.Serializable

data class AllNotificationResponse(
    val data: ArrayList<AllNotificationModel>? = null,
) : BaseResponseWithPagination() {
    data class AllNotificationModel(
        val body: String,
        val created_at: String,
        val created_time: String,
        val id: String,
        val notify_type: String,
        val order_type: String,
        val order_id: Int,
        val order_status: String,
        val order_offer_id: Int,
        val title: String,
        val sender_id:Int?=null
    ) : Serializable
}
