/*
 * The reason requests of GeneralUsageViewModel: each publishes the reasons on success, or queues
 * its intent for retry and publishes the failure.
 */
package com.app.captainone.presentation.general

import com.app.captainone.data.network.remote.NetworkResponse

/**
 * Returns only when the repository flow completes, and handles each emission on its own, so every
 * response the flow emits is published or queued in turn.
 */
internal suspend fun getAllReportReasonAction(viewModel: GeneralUsageViewModel) {
    viewModel.general.getAllReportReason().collect {
        when (it) {
            is NetworkResponse.Success -> {
                viewModel._reportReason.emit(it.body)
                viewModel.clearEvent(GeneralClientIntent.GetAllReportReason)
            }
            else -> {
                // The intent is queued before the error is emitted, so it is already held for
                // retry when a collector sees the failure.
                viewModel.addEvent(GeneralClientIntent.GetAllReportReason)
                viewModel._error.emit(it)
            }
        }
    }
}

internal suspend fun getAllCancelReasonAction(
    viewModel: GeneralUsageViewModel,
    state: GeneralClientIntent.GetAllCancelReason
) {
    // The order id is sent to the repository as its string form.
    viewModel.general.getAllCancelReason(state.orderId.toString()).collect {
        when (it) {
            is NetworkResponse.Success -> {
                viewModel._cancelReason.emit(it.body)
                viewModel.clearEvent(state)
            }
            else -> {
                viewModel.addEvent(state)
                viewModel._error.emit(it)
            }
        }
    }
}
