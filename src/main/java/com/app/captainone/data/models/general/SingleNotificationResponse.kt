/*
 * Wraps one notification as a BaseResponse whose data may be absent. The nested model holds the
 * notification's text, timestamps, type and linked order.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponse
import java.io.Serializable

data class SingleNotificationResponse(
    val data: SingleNotificationModel? = null
) : BaseResponse() {

    /**
     * offer_status and order_offer_id are the only optional fields and default to null, so a
     * notification with no offer can still be built.
     */
    data class SingleNotificationModel(
        val body: String,
        val created_at: String,
        val created_time: String,
        val id: String,
        val notify_type: String,
        val offer_status: String? = null,
        val order_id: Int,
        val order_offer_id: String? = null,
        val order_type: String,
        val title: String,
    ) : Serializable
}
