/*
 * View model of the support chat: a page of history goes to allMessage, a sent message (text,
 * location or an uploaded file) to sendMessage. Requests run on the io dispatcher; a failed one is
 * kept for retry and its response emitted on error, and RetryRequest replays the kept ones.
 */
package com.app.captainone.presentation.supportChat

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.presentation.chat.handle
import com.app.captainone.repos.chat.ClientChatInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SupportChatViewModel @Inject constructor(
    private val chat: ClientChatInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    private val _allMessage = MutableSharedFlow<AllChatMessagesResponse>(replay = 1)
    val allMessage = _allMessage.asSharedFlow()

    private val _sendMessage = MutableSharedFlow<AllChatMessagesResponse.AllChatMessagesModel>()
    val sendMessage = _sendMessage.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            when (state) {
                is SupportChatIntent.GetAllChatMessages -> launchIn = launch {
                    chat.getSupportChat(state.page).collect { handle(it, state) { body -> _allMessage.emit(body) } }
                }
                is SupportChatIntent.SendChatMessage -> launchIn = launch {
                    chat.sendSupportChat(state.messageType, state.message, state.chatId)
                        .collect { handle(it, state) { body -> body.data?.let { m -> _sendMessage.emit(m) } } }
                }
                is AllStateEvent.RetryRequest -> mRetryList.toList().forEach { setStateEvent(it) }
            }
        }
    }
}
