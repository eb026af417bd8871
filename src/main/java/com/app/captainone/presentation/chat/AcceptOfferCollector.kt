/*
 * Turns each result of accepting a driver's offer in the chat into view-model updates: a success
 * body goes to _acceptOffer and the intent is cleared; any other result keeps the intent for retry
 * and goes to _error.
 */
package com.app.captainone.presentation.chat

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOfferCollector(
    private val viewModel: ClientChatViewModel,
    private val state: BaseViewModel.AllStateEvent,
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        viewModel.handle(value, state) { body -> viewModel._acceptOffer.emit(body) }
    }
}
