/*
 * Turns each result of accepting a driver offer into view-model updates. A success body goes to
 * _acceptOffer and the matching intent is cleared. Any other result re-adds that intent and is
 * forwarded whole to _createError.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOfferCollector(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        if (value is NetworkResponse.Success) {
            viewModel._acceptOffer.emit(value.body)
            // The intent is rebuilt from state's orderId and offerId, so state must be an
            // AcceptDriverOffer or the cast throws.
            viewModel.clearEvent(CreateOrderIntent.AcceptDriverOffer((state as CreateOrderIntent.AcceptDriverOffer).orderId, state.offerId))
        } else {
            viewModel.addEvent(CreateOrderIntent.AcceptDriverOffer((state as CreateOrderIntent.AcceptDriverOffer).orderId, state.offerId))
            viewModel._createError.emit(value)
        }
    }
}
