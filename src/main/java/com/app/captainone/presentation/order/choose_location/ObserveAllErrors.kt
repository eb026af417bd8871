/*
 * Turns a network response into progress state. Loading shows progress; any other response hides
 * it and goes to the shared exception handler.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil

fun ChooseLocationFragment.observeAllErrors(it: NetworkResponse<*, *>){

    when (it) {
        is NetworkResponse.Loading -> {
            showAndHideProgress(true)
        }
        else -> {

            showAndHideProgress(false)

            CommonUtil.handleAllKindOfExceptions(requireActivity(), it){

                // The handler's retry callback sends a RetryRequest state event to the view model.
                viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)

            }


        }
    }
}
