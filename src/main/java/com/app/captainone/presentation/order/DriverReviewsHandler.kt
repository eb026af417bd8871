/*
 * Fetches all reviews for the driverId carried by a GetAllDriverReviews state and passes each
 * result to a DriverReviewsCollector; any other state type makes the cast throw.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel

internal class DriverReviewsHandler(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) {
    suspend fun execute() {
        viewModel.trip.getAllDriverReviews(
            (state as CreateOrderIntent.GetAllDriverReviews).driverId,
        ).collect(DriverReviewsCollector(viewModel, state))
    }
}
