/*
 * Chat screen actions as a sealed set of state events, so a `when` over ChatIntent can cover every
 * case exhaustively.
 */
package com.app.captainone.presentation.chat

import com.app.captainone.base.BaseViewModel
import com.app.captainone.repos.chat.MessageType

sealed class ChatIntent : BaseViewModel.AllStateEvent() {
    data class SendChatMessage(
        val messageType: MessageType,
        val message: String,
        val driverId: String,
        val orderId: String
    ) : ChatIntent()

    data class GetAllChatMessages(
        val orderId: String,
        val driverId: String,
        val page: Int,
    ) : ChatIntent()

    /**
     * Accepting and rejecting an offer carry identical fields and differ only by subclass.
     */
    data class AcceptDriverOffer(val orderId: String, val messageId: String) : ChatIntent()
    data class RejectDriverOffer(val orderId: String, val messageId: String) : ChatIntent()
}
