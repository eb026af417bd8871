/*
 * Turns each registration response into view model updates. A success publishes the user on
 * _registerComplete and clears the intent; any other response keeps the intent for a retry and
 * goes to _authError.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterNewClientCollector(
    private val viewModel: ClientAuthorizationViewModel,
    private val state: ClientAuthIntent.RegisterNewClient
) : FlowCollector<NetworkResponse<UserResponse, BaseResponse>> {

    override suspend fun emit(value: NetworkResponse<UserResponse, BaseResponse>) {
        if (value is NetworkResponse.Success) {
            viewModel._registerComplete.emit(value.body)
            viewModel.clearEvent(state)
        } else {
            viewModel.addEvent(state)
            viewModel._authError.emit(value)
        }
    }
}
