/*
 * A new code was sent for a password reset: stops the button's loading and restarts the
 * countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.auth.UserResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ForgetPasswordHandler(private val fragment: CodeVerificationFragment) : FlowCollector<UserResponse> {
    override suspend fun emit(value: UserResponse) {
        fragment.showAndHideProgress(false)
        fragment.authModel.initTimer()
    }
}
