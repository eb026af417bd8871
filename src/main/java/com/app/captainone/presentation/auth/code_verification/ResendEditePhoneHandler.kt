/*
 * A resent phone-change code arrived: shows the server's message and restarts the countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

internal class ResendEditePhoneHandler(private val fragment: CodeVerificationFragment) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        with(fragment) {
            showAndHideProgress(false)
            CommonUtil.showCustomToast(requireContext(), value.message, "SUCCESS")
            authModel.initTimer()
        }
    }
}
