/*
 * A resent login code arrived: shows the server's message and restarts the countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.utils.CommonUtil

internal class LoginHandler(private val fragment: CodeVerificationFragment) : suspend (LoginPhoneResponse) -> Unit {
    override suspend fun invoke(value: LoginPhoneResponse) {
        with(fragment) {
            showAndHideProgress(false)
            CommonUtil.showCustomToast(requireContext(), value.message, "SUCCESS")
            authModel.initTimer()
        }
    }
}
