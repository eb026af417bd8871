/*
 * Sends the accept request for the offer named in an AcceptDriverOffer state and gives every
 * emitted result to an AcceptOfferCollector that shares this view model and state.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.presentation.order_details.ClientOrderType

internal class AcceptOfferHandler(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) {
    suspend fun execute() {
        // A null order_type is sent as NORMAL_TRIP.
        viewModel.trip.acceptDriverOffer(
            (state as CreateOrderIntent.AcceptDriverOffer).orderId ?: "",
            state.offerId ?: "",
            viewModel._createOrder.value.order_type
                ?: ClientOrderType.NORMAL_TRIP,
        ).collect(AcceptOfferCollector(viewModel, state))
    }
}
