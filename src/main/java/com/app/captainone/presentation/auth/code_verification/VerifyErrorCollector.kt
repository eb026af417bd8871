/*
 * Shows the auth view model's verification errors: Loading turns the send button's loading on,
 * anything else turns it off and goes to the common error handling, whose retry replays the
 * failed requests.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyErrorCollector(private val fragment: CodeVerificationFragment) :
    FlowCollector<NetworkResponse<Any, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<Any, BaseResponse>) {
        with(fragment) {
            if (value is NetworkResponse.Loading) {
                showAndHideProgress(true)
            } else {
                showAndHideProgress(false)
                CommonUtil.handleAllKindOfExceptions(requireActivity(), value) {
                    authModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
    }
}
