/*
 * The collectors of ClientCancelReportFragment for GeneralUsageViewModel's flows: the cancel and
 * report reasons fill the list and end the send button's loading; a done cancel or report shows the
 * server's message and goes home; failed responses (loading included) drive the send button and the
 * shared error handler.
 */
package com.app.captainone.presentation.order.cancel_report

import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector ends the progress that ErrorCollector showed on Loading, then replaces the
 * adapter's rows with the cancel reasons in value.data.
 */
internal class AllCancelReasonCollector(private val fragment: ClientCancelReportFragment) :
    FlowCollector<AllCancelReasonResponse> {
    override suspend fun emit(value: AllCancelReasonResponse) {
        fragment.showAndHideProgress(false)
        fragment.mAdapter.submitList(value.data)
    }
}

/**
 * Report reasons are handled the same way, so both kinds of reasons share one adapter.
 */
internal class AllReportReasonCollector(private val fragment: ClientCancelReportFragment) :
    FlowCollector<AllCancelReasonResponse> {
    override suspend fun emit(value: AllCancelReasonResponse) {
        fragment.showAndHideProgress(false)
        fragment.mAdapter.submitList(value.data)
    }
}

/**
 * It shows the server's message, then opens the home screen. requireContext and requireActivity
 * throw if the fragment is detached when the value arrives.
 */
internal class ClientCancelCollector(private val fragment: ClientCancelReportFragment) :
    FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        fragment.showAndHideProgress(false)
        CommonUtil.makeSuccessToast(fragment.requireContext(), value.message)
        ClientHomeActivity.start(fragment.requireActivity() as AppCompatActivity)
    }
}

/**
 * A done report ends exactly as a done cancel does.
 */
internal class ClientReportCollector(private val fragment: ClientCancelReportFragment) :
    FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        fragment.showAndHideProgress(false)
        CommonUtil.makeSuccessToast(fragment.requireContext(), value.message)
        ClientHomeActivity.start(fragment.requireActivity() as AppCompatActivity)
    }
}

/**
 * Every failed response reaches this collector, and so does Loading.
 */
internal class ErrorCollector(private val fragment: ClientCancelReportFragment) :
    FlowCollector<NetworkResponse<Any?, Any?>> {
    override suspend fun emit(value: NetworkResponse<Any?, Any?>) {
        // Loading shows the send button's progress; any other response hides it and goes to the
        // shared exception handler.
        if (value is NetworkResponse.Loading) {
            fragment.showAndHideProgress(true)
        } else {
            fragment.showAndHideProgress(false)
            CommonUtil.handleAllKindOfExceptions(fragment.requireActivity(), value) {
                // When the handler's retry action is taken, RetryRequest is sent to the fragment's
                // viewModel.
                fragment.viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
            }
        }
    }
}
