/*
 * A resent phone-change code arrived: shows the server's message and restarts the countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.utils.CommonUtil

internal class ResendEditePhoneHandler(private val fragment: CodeVerificationFragment) : suspend (BaseResponse) -> Unit {
    override suspend fun invoke(value: BaseResponse) {
        with(fragment) {
            showAndHideProgress(false)
            CommonUtil.showCustomToast(requireContext(), value.message, "SUCCESS")
            authModel.initTimer()
        }
    }
}
