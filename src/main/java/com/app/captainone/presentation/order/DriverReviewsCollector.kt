/*
 * Routes the results of fetching a driver's reviews. A successful AllDriverReviewsResponse is
 * emitted to _driverReviews, and the GetAllDriverReviews intent for that driverId is cleared. An
 * error result re-adds the intent and is emitted unchanged to _createError.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DriverReviewsCollector(
    private val viewModel: CreateOrderViewModel,
    private val state: BaseViewModel.AllStateEvent,
) : FlowCollector<NetworkResponse<AllDriverReviewsResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<AllDriverReviewsResponse, BaseResponse>) {
        if (value is NetworkResponse.Success) {
            viewModel._driverReviews.emit(value.body)
            viewModel.clearEvent(CreateOrderIntent.GetAllDriverReviews((state as CreateOrderIntent.GetAllDriverReviews).driverId))
        } else {
            // Every non-Success variant lands here, so _createError receives the whole
            // NetworkResponse and not just a body.
            viewModel.addEvent(CreateOrderIntent.GetAllDriverReviews((state as CreateOrderIntent.GetAllDriverReviews).driverId))
            viewModel._createError.emit(value)
        }
    }
}
