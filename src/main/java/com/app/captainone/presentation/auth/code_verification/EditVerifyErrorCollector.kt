/*
 * The same as VerifyErrorCollector for the edit-profile view model's errors, when the screen
 * confirms a phone change.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes responses of any body and error type, because it only checks whether a value is Loading
 * and never reads the body.
 */
internal class EditVerifyErrorCollector(private val fragment: CodeVerificationFragment) :
    FlowCollector<NetworkResponse<*, *>> {
    override suspend fun emit(value: NetworkResponse<*, *>) {
        with(fragment) {
            if (value is NetworkResponse.Loading) {
                showAndHideProgress(true)
            } else {
                // Every non-Loading value lands here, so the progress is hidden before the
                // response goes to handleAllKindOfExceptions.
                showAndHideProgress(false)
                CommonUtil.handleAllKindOfExceptions(requireActivity(), value) {
                    // The retry action goes to the edit-profile view model, not the auth one.
                    editProfileViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
    }
}
