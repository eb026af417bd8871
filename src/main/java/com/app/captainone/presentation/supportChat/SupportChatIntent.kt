/*
 * Support chat intents, which extend BaseViewModel.AllStateEvent: page-based message loading, and
 * sending a typed message to a given chat.
 */
package com.app.captainone.presentation.supportChat

import com.app.captainone.base.BaseViewModel
import com.app.captainone.repos.chat.MessageType

sealed class SupportChatIntent : BaseViewModel.AllStateEvent() {
    data class GetAllChatMessages(val page: Int) :
        SupportChatIntent()

    data class SendChatMessage(
        val messageType: MessageType,
        val message: String,
        val chatId:String
    ) : SupportChatIntent()
}
