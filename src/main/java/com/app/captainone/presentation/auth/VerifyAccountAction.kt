/*
 * Checks the verification code locally, then sends the verify-account request and routes each
 * response to VerifyAccountResponseCollector.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel

internal class VerifyAccountAction(private val model: ClientAuthorizationViewModel, private val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke() {
        // A null request yields an empty code, which is still passed to isCodeValid.
        val code = (state as ClientAuthIntent.VerifyAccount).verifyRequest?.code ?: ""
        // No request is sent for an invalid code
        if(!model.isCodeValid(code))return
        model.auth.verifyAccount(state.verifyRequest!!).collect(
            VerifyAccountResponseCollector(model, state)
        )
    }
}
