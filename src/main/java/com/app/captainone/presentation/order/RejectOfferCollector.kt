/*
 * Handles results of rejecting a driver offer. On success the body goes to _rejectOffer, the
 * pending event is cleared and GetAllDriversOffers for the same order is dispatched so the offers
 * are fetched again. On failure the event is re-added and the whole result goes to _createError.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RejectOfferCollector(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        // The pending event is tracked as the reject intent itself.
        if (value is NetworkResponse.Success) {
            viewModel._rejectOffer.emit(value.body)
            viewModel.clearEvent(state as CreateOrderIntent.RejectDriverOffer)
            // The earlier cast has already smart-cast state to RejectDriverOffer, so orderId is
            // read here without casting again.
            viewModel.setStateEvent(CreateOrderIntent.GetAllDriversOffers(state.orderId))
        } else {
            viewModel.addEvent(state as CreateOrderIntent.RejectDriverOffer)
            viewModel._createError.emit(value)
        }
    }
}
