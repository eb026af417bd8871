/*
 * Routes each order-details state event to the suspend function that performs it. Most handlers
 * run as child coroutines of the receiver scope. Their Job is stored on the view model: in
 * secondIn for the update request, and in launchIn otherwise. Because several events share
 * launchIn, each launch replaces the job stored there before. A retry event replays the queued
 * events through setStateEvent.
 */
package com.app.captainone.presentation.order_details

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runStateEvent(
    viewModel: OrderDetailsViewModel,
    event: BaseViewModel.AllStateEvent
) {
    when (event) {
        is BaseViewModel.AllStateEvent.RetryRequest -> {
            // The index loop reads mRetryList.size on each pass. It resends every stored event in
            // list order, and an empty list sends nothing.
            for (i in 0 until viewModel.mRetryList.size) {
                viewModel.setStateEvent(viewModel.mRetryList[i])
            }
        }
        is OrderDetailsIntent.GettingOrderDetails -> {
            this@runStateEvent.launch {
                gettingOrderDetails(viewModel, event)
            }.also {
                viewModel.launchIn = it
            }
        }
        is OrderDetailsIntent.GettingOrderDetailsUpdate -> {
            this@runStateEvent.launch {
                gettingOrderDetailsUpdate(viewModel, event)
            }.also {
                // The update job has its own field, so it does not replace the details job held in
                // launchIn.
                viewModel.secondIn = it
            }
        }
        is OrderDetailsIntent.SendDriverTiming -> {
            // Driver timing runs in viewModelScope instead of the receiver scope, so its lifetime
            // follows the view model and its Job is not stored.
            viewModel.viewModelScope.launch {
                sendDriverTiming(event, viewModel)
            }
        }
        is OrderDetailsIntent.CallDriver -> {
            this@runStateEvent.launch {
                callDriver(viewModel, event)
            }.also {
                viewModel.launchIn = it
            }
        }
        is OrderDetailsIntent.SendClientRating -> {
            this@runStateEvent.launch {
                sendClientRating(viewModel, event)
            }.also {
                viewModel.launchIn = it
            }
        }
        is OrderDetailsIntent.AcceptDriverOffer -> {
            this@runStateEvent.launch {
                acceptDriverOffer(viewModel, event)
            }.also {
                viewModel.launchIn = it
            }
        }
        is OrderDetailsIntent.RejectDriverOffer -> {
            this@runStateEvent.launch {
                rejectDriverOffer(viewModel, event)
            }.also {
                viewModel.launchIn = it
            }
        }
    }
}
