/*
 * View model of the negotiation chat. Intents go through handleStateEvent (SetStateEventHandler)
 * on the io dispatcher; a page of messages goes to allMessage, a sent message to sendMessage, an
 * accepted or rejected offer to acceptOffer / rejectOffer. A failed request is kept for retry and
 * its response emitted on error.
 */
package com.app.captainone.presentation.chat

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.chat.SingleChatMessageResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.chat.ClientChatInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ClientChatViewModel @Inject constructor(
    internal val chat: ClientChatInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    internal val _allMessage = MutableSharedFlow<AllChatMessagesResponse>(replay = 1)
    val allMessage = _allMessage.asSharedFlow()

    internal val _sendMessage = MutableSharedFlow<SingleChatMessageResponse>()
    val sendMessage = _sendMessage.asSharedFlow()

    internal val _acceptOffer = MutableSharedFlow<BaseResponse>()
    val acceptOffer = _acceptOffer.asSharedFlow()

    internal val _rejectOffer = MutableSharedFlow<BaseResponse>()
    val rejectOffer = _rejectOffer.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) { handleStateEvent(this@ClientChatViewModel, state) }
    }

    internal suspend fun getAllChatMessages(state: ChatIntent.GetAllChatMessages) {
        chat.getAllChatMessages(state.orderId, state.driverId, state.page)
            .collect { handle(it, state) { body -> _allMessage.emit(body) } }
    }

    internal suspend fun sendChatMessage(state: ChatIntent.SendChatMessage) {
        chat.sendChatMessage(state.messageType, state.message, state.driverId, state.orderId)
            .collect { handle(it, state) { body -> _sendMessage.emit(body) } }
    }
}

/** Emits a success body through [onSuccess] and clears the event, or keeps it and emits the error. */
internal suspend fun <T> BaseViewModel.handle(
    response: NetworkResponse<T, *>,
    event: BaseViewModel.AllStateEvent,
    onSuccess: suspend (T) -> Unit
) {
    if (response is NetworkResponse.Success) {
        onSuccess(response.body)
        clearEvent(event)
    } else {
        addEvent(event)
        _error.emit(response)
    }
}
