/*
 * Dispatches chat intents from ClientChatViewModel to coroutines launched in the receiving scope,
 * storing each new job in viewModel.launchIn, which only ever holds the latest one. Fetching and
 * sending go to view model methods. Accepting an offer is collected by AcceptOfferCollector.
 * Rejecting is handled inline: success publishes the body to _rejectOffer and clears the event,
 * while any other response re-queues it via addEvent and emits it to _error. RetryRequest replays
 * every queued event through setStateEvent.
 */
package com.app.captainone.presentation.chat

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal fun CoroutineScope.handleStateEvent(
    viewModel: ClientChatViewModel,
    state: BaseViewModel.AllStateEvent,
) {
    when (state) {
        is ChatIntent.GetAllChatMessages -> {
            // Reassigning launchIn drops the reference to any earlier job, and nothing here
            // cancels that job.
            viewModel.launchIn = launch { viewModel.getAllChatMessages(state) }
        }
        is ChatIntent.SendChatMessage -> {
            viewModel.launchIn = launch { viewModel.sendChatMessage(state) }
        }
        is ChatIntent.AcceptDriverOffer -> {
            viewModel.launchIn = launch {
                viewModel.chat.acceptOfferMessage(
                    state.orderId,
                    state.messageId
                ).collect(AcceptOfferCollector(viewModel, state))
            }
        }
        is ChatIntent.RejectDriverOffer -> {
            viewModel.launchIn = launch {
                viewModel.chat.rejectOfferMessage(
                    state.orderId,
                    state.messageId
                ).collect(object : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
                    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
                        when (value) {
                            is NetworkResponse.Success -> {
                                viewModel._rejectOffer.emit(value.body)
                                viewModel.clearEvent(
                                    ChatIntent.RejectDriverOffer(
                                        state.orderId,
                                        state.messageId
                                    )
                                )
                            }
                            else -> {
                                // Keep the request so it can be retried later
                                viewModel.addEvent(
                                    ChatIntent.RejectDriverOffer(
                                        state.orderId,
                                        state.messageId
                                    )
                                )
                                // The failed response is emitted unchanged, after the intent has
                                // already been re-queued.
                                viewModel._error.emit(value)
                            }
                        }
                    }

                })
            }
        }
        is BaseViewModel.AllStateEvent.RetryRequest -> {
            // The range is fixed from the list size at loop start, so events appended during this
            // pass are not replayed until a later RetryRequest.
            for (i in 0 until viewModel.mRetryList.size) {
                viewModel.setStateEvent(viewModel.mRetryList[i])
            }
        }
    }
}
