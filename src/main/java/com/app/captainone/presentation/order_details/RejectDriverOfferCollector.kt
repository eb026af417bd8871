/*
 * Turns each reject-offer response into view-model output. On Success, the body goes to
 * _rejectChatOffer and the matching event is passed to clearEvent. Any other response passes the
 * event to addEvent and then emits the response on _error.
 */
package com.app.captainone.presentation.order_details

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RejectDriverOfferCollector(
    private val viewModel: OrderDetailsViewModel,
    private val event: BaseViewModel.AllStateEvent
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                viewModel._rejectChatOffer.emit(value.body)

                // The event passed to clearEvent is the OrderDetailsIntent that was received.
                viewModel.clearEvent(event)
            }
            else -> {
                // The event is passed to addEvent before the error is emitted.
                viewModel.addEvent(event)

                viewModel._error.emit(value)
            }
        }
    }
}
