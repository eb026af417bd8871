/*
 * Holds one page of a chat's messages along with the chat's cost, order status, offer permission
 * and the other participant. Pagination fields come from the inherited base, and the nested
 * message and user models are Serializable.
 */
package com.app.captainone.data.models.chat

import com.app.captainone.data.models.bases.BaseResponseWithPagination
import java.io.Serializable

/**
 * Only chat_id, current_cost and order_status must be supplied; data falls back to an empty list
 * and other_user_data to null.
 */
data class AllChatMessagesResponse(
    val data: ArrayList<AllChatMessagesModel> = ArrayList(),
    val chat_id:Int,
    val current_cost:Float,
    val order_status: String,
    val can_send_offer:Boolean=false,
    val other_user_data: UserDataModel? = null
) : BaseResponseWithPagination() {

    /**
     * isRejected and is_seen are var, so a held message can be marked in place; ago_time defaults
     * to "Now" when not supplied.
     */
    data class AllChatMessagesModel(
        val message: String?=null,
        val message_position: String? = null,
        val message_type: String? = null,
        val message_date: String? = null,
        val ago_time: String? = "Now",
        val chat_id: Int?=null,
        val created_at: String?=null,
        val message_id: Int?=null,
        val message_sender: Int?=null,
        val offer_status: String? = null,
        val order_id: String? = null,
        var isRejected: Boolean = false,
        val read_at: String?=null,
        val can_send_offer: Boolean = false,
        var is_seen: Boolean = false,
        val receiver_data: UserDataModel?=null,
        val sender_data: UserDataModel?=null
    ): Serializable

    /**
     * Every field is non-null with no default, so each must be given when building one.
     */
    data class UserDataModel(
        val id: Int,
        val image: String,
        val name: String,
        val phone: String
    ): Serializable
}
