/*
 * Sends the reject request for the offer in a RejectDriverOffer state, using the draft order's
 * type, and collects every result with a RejectOfferCollector.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.presentation.order_details.ClientOrderType

internal class RejectOfferHandler(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) {
    suspend fun execute() {
        viewModel.trip.rejectDriverOffer(
            (state as CreateOrderIntent.RejectDriverOffer).orderId ?: "",
            state.offerId ?: "",
            viewModel._createOrder.value.order_type
                ?: ClientOrderType.NORMAL_TRIP,
        ).collect(RejectOfferCollector(viewModel, state))
    }
}
