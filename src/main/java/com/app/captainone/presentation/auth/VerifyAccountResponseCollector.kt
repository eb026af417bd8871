/*
 * Maps each verify-account response onto the view model. A success publishes the body on
 * _verifyAccount and clears the event, while any other response re-adds the event for a retry.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyAccountResponseCollector(private val model: ClientAuthorizationViewModel, private val state: BaseViewModel.AllStateEvent) :
    FlowCollector<NetworkResponse<UserResponse, out BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<UserResponse, out BaseResponse>) {
        if (value is NetworkResponse.Success) {
            model._verifyAccount.emit(value.body)
            model.clearEvent(ClientAuthIntent.VerifyAccount((state as ClientAuthIntent.VerifyAccount).verifyRequest))
        } else {
            // The event is rebuilt from the same request, so a retry sends the same request again.
            model.addEvent(ClientAuthIntent.VerifyAccount((state as ClientAuthIntent.VerifyAccount).verifyRequest))
            // Unlike the password collectors, a failure here is reported only on _verifyError, not
            // on _loginError.
            model._verifyError.emit(value)
        }
    }
}
