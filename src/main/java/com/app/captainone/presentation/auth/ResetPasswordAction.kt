/*
 * Runs a reset-password request from the intent's payload and hands each emitted response to
 * ResetPasswordResponseCollector.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel

internal class ResetPasswordAction(private val model: ClientAuthorizationViewModel, private val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke() {
        // Any state other than ClientAuthIntent.ResetPassword makes this cast throw.
        model.auth.resetPassword((state as ClientAuthIntent.ResetPassword).resetPasswordRequest).collect(
            ResetPasswordResponseCollector(model, state)
        )
    }
}
