/*
 * A new code was sent for a password reset: stops the button's loading and restarts the
 * countdown.
 */
package com.app.captainone.presentation.auth.code_verification

import com.app.captainone.data.models.auth.UserResponse

internal class ForgetPasswordHandler(private val fragment: CodeVerificationFragment) : suspend (UserResponse) -> Unit {
    override suspend fun invoke(value: UserResponse) {
        fragment.showAndHideProgress(false)
        fragment.authModel.initTimer()
    }
}
