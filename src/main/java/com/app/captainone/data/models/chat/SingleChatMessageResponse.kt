/*
 * Holds one chat message response together with the pagination fields inherited from its base
 * class.
 */
package com.app.captainone.data.models.chat

import com.app.captainone.data.models.bases.BaseResponseWithPagination

data class SingleChatMessageResponse(
    val data: AllChatMessagesResponse.AllChatMessagesModel? = null,
    val chat_id: Int,
    val current_cost: Float,
    val can_send_offer : Boolean = false,
) : BaseResponseWithPagination()
