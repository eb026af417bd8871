/*
 * Routes one state event to its action for GeneralUsageViewModel. Network intents launch a
 * coroutine in the caller's scope and pass its Job to the view model. Each request's flow results
 * go to a collector or to the view model's shared flows. ConfirmCancelTrip emits straight away,
 * and RetryRequest sends stored events back through setStateEvent.
 */
package com.app.captainone.presentation.general

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetStateEventLambda(
    private val viewModel: GeneralUsageViewModel,
    private val state: BaseViewModel.AllStateEvent
) {

    /**
     * Suspends because the ConfirmCancelTrip branch emits in the caller's coroutine instead of
     * launching a new one.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // There is no else branch, so any event type not listed here does nothing.
        when (state) {
            is GeneralClientIntent.GetAllReportReason -> viewModel.launchIn = scope.launch {
                getAllReportReasonAction(viewModel)
            }
            is GeneralClientIntent.GetAllCancelReason -> viewModel.launchIn = scope.launch {
                getAllCancelReasonAction(viewModel, state)
            }
            is GeneralClientIntent.ClientCancelTrip -> viewModel.launchIn = scope.launch {
                val orderId = state.orderId ?: return@launch
                // Each response from the cancel flow is handled by ClientCancelTripCollector,
                // which gets both the view model and this event.
                viewModel.general.clientCancelOrder(
                    orderId = orderId.toString(),
                    cancelId = state.cancel_reason_id,
                    review = state.review,
                    orderType = state.orderType
                )
                    .collect(ClientCancelTripCollector(viewModel, state))
            }
            is GeneralClientIntent.ClientReportDriver -> viewModel.launchIn = scope.launch {
                val orderId = state.orderId ?: return@launch
                viewModel.general.clientReportDriver(
                    orderId = orderId.toString(),
                    reportId = state.report_reason_id,
                    review = state.review,
                    orderType = state.orderType
                ).collect {
                    // Any response that is not Success, whatever its kind, takes the failure
                    // branch.
                    when (it) {
                        is NetworkResponse.Success -> {
                            viewModel._reportDriver.emit(it.body)
                            // A new intent is built with the same order id, order type, reason id
                            // and review as the event being handled.
                            viewModel.clearEvent(
                                GeneralClientIntent.ClientReportDriver(
                                    state.orderId,
                                    state.orderType,
                                    state.report_reason_id,
                                    state.review
                                )
                            )
                        }
                        else -> {
                            viewModel.addEvent(
                                GeneralClientIntent.ClientReportDriver(
                                    state.orderId,
                                    state.orderType,
                                    state.report_reason_id,
                                    state.review
                                )
                            )
                            // The failed request is queued with addEvent before the error is
                            // published.
                            viewModel._error.emit(it)
                        }
                    }
                }
            }
            is GeneralClientIntent.GettingLocationTime -> viewModel.secondIn = scope.launch {
                viewModel.general.gettingLocationTime(state.location).collect {
                    val isGood = it is NetworkResponse.Success
                }
            }
            is GeneralClientIntent.ConfirmCancelTrip -> viewModel._confirmCancel.emit(true)
            is BaseViewModel.AllStateEvent.RetryRequest -> {
                // Re-dispatch every event queued for retry
                for (i in 0 until viewModel.mRetryList.size) {
                    // The range is fixed by the size read before the first dispatch, so events
                    // appended during the loop are not visited.
                    viewModel.setStateEvent(viewModel.mRetryList[i])
                }
            }
        }
    }
}
