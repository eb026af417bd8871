/*
 * Runs a forget-password request from the intent's payload and hands each emitted response to
 * ForgetPasswordResponseCollector.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel

internal class ForgetPasswordAction(private val model: ClientAuthorizationViewModel, private val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke() {
        // Any state other than ClientAuthIntent.ForgetPassword makes this cast throw.
        model.auth.forgetPassword((state as ClientAuthIntent.ForgetPassword).forgetPassword!!).collect(
            ForgetPasswordResponseCollector(model, state)
        )
    }
}
