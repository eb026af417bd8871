/*
 * A resent login code arrived: shows the server's message and restarts the countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

internal class LoginHandler(private val fragment: CodeVerificationFragment) : FlowCollector<LoginPhoneResponse> {
    override suspend fun emit(value: LoginPhoneResponse) {
        with(fragment) {
            showAndHideProgress(false)
            CommonUtil.showCustomToast(requireContext(), value.message, "SUCCESS")
            authModel.initTimer()
        }
    }
}
