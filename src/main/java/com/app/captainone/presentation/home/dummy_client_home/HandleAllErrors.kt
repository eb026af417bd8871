/*
 * Routes a network response to the fragment's UI: Loading shows progress, while any other state
 * hides progress and goes to CommonUtil's shared handler, whose retry action re-sends RetryRequest
 * to the view model.
 */
package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil

internal fun DummyClientHomeFragment.handleAllErrors(response: NetworkResponse<*, *>) {

    when (response) {
        is NetworkResponse.Loading -> {
            showAndHideProgress(true)
        }
        else -> {
            showAndHideProgress(false)
            CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
            }
        }
    }
}
