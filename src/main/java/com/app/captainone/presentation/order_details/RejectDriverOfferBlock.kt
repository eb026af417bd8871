/*
 * Asks viewModel.chat to reject a driver offer by order and message id, and hands each emitted
 * response to RejectDriverOfferCollector.
 */
package com.app.captainone.presentation.order_details

import com.app.captainone.base.BaseViewModel

internal suspend fun rejectDriverOffer(viewModel: OrderDetailsViewModel, event: BaseViewModel.AllStateEvent) {
    viewModel.chat.rejectOfferMessage(
        orderId = (event as OrderDetailsIntent.RejectDriverOffer).orderId,
        messageId = event.messageId
    ).collect(RejectDriverOfferCollector(viewModel, event))
}
