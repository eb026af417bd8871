/*
 * Routes a rewards-and-offers intent to its handler block, launching it in the caller's scope and
 * storing the job on the view model; a retry intent instead re-submits each queued event through
 * the view model.
 */
package com.app.captainone.presentation.offersAndRewards

import com.app.captainone.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetStateEventBlock(private val viewModel: RewardsAndOffersViewModel, private val state: BaseViewModel.AllStateEvent) {

    /**
     * Returns once the job is launched, without waiting for the request; state types without a
     * branch do nothing.
     */
    suspend fun run(scope: CoroutineScope) {
        when (state) {
            is RewardsAndOffersStateIntent.GetAllRewardsAndOffers -> {
                // Each branch overwrites secondIn, so only the latest launched job stays
                // referenced there.
                viewModel.secondIn = scope.launch(block = GetAllRewardsAndOffersBlock(viewModel, state))
            }

            is RewardsAndOffersStateIntent.GetOffersDetails -> {
                viewModel.secondIn = scope.launch(block = GetOffersDetailsBlock(viewModel, state))
            }

            is RewardsAndOffersStateIntent.GetCouponDetails -> {
                viewModel.secondIn = scope.launch(block = GetCouponDetailsBlock(viewModel, state))
            }
            is RewardsAndOffersStateIntent.GetPoints -> {
                viewModel.secondIn = scope.launch(block = GetPointsBlock(viewModel))
            }
            is RewardsAndOffersStateIntent.GetAllPoints -> {
                viewModel.secondIn = scope.launch(block = GetAllPointsBlock(viewModel, state))
            }
            is RewardsAndOffersStateIntent.ConvertPoints -> {
                // Point conversion has no dedicated block; the repository flow is collected
                // directly into ConvertPointsCollector.
                viewModel.secondIn = scope.launch {
                    viewModel.rewardsAndOffersRepo.convertPoints(state.points)
                        .collect(ConvertPointsCollector(viewModel))

                }
            }
            is BaseViewModel.AllStateEvent.RetryRequest, RewardsAndOffersStateIntent.RetryRequest -> {
                // Size is read once, so events queued while retrying are not replayed here
                val size = viewModel.mRetryList.size
                for (i in 0 until size) {
                    // An entry that is not an AllStateEvent throws ClassCastException here, ending
                    // the remaining retries.
                    val state = viewModel.mRetryList[i] as BaseViewModel.AllStateEvent
                    viewModel.setStateEvent(state)
                }

            }

        }
    }
}
