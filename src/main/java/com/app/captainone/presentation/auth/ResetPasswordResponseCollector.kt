/*
 * Turns each reset-password network response into view model updates. A success publishes the user
 * body and clears the pending event, while any other response re-adds the event and reports the
 * failure.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordResponseCollector(private val model: ClientAuthorizationViewModel, private val state: BaseViewModel.AllStateEvent) :
    FlowCollector<NetworkResponse<UserResponse, out BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<UserResponse, out BaseResponse>) {
        // Only Success counts as a success here; every other NetworkResponse variant takes the
        // failure branch.
        if (value is NetworkResponse.Success) {
            model._resetPassword.emit(value.body)
            // A new intent is built from the same request and passed, rather than the original
            // state object.
            model.clearEvent(ClientAuthIntent.ResetPassword((state as ClientAuthIntent.ResetPassword).resetPasswordRequest))
        } else {
            // Keep the event for a retry and report the failure on both error flows
            model.addEvent(ClientAuthIntent.ResetPassword((state as ClientAuthIntent.ResetPassword).resetPasswordRequest))
            model._loginError.emit(value)
            model._verifyError.emit(value)
        }
    }
}
