/*
 * Turns each login response into view model updates. A success publishes the LoginPhoneResponse
 * body to _login and clears the Login intent, while any other response adds that intent through
 * addEvent and is sent to both _loginError and _verifyError.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoginCollector(
    private val viewModel: ClientAuthorizationViewModel,
    private val state: BaseViewModel.AllStateEvent
) : FlowCollector<NetworkResponse<LoginPhoneResponse, BaseResponse>> {

    override suspend fun emit(value: NetworkResponse<LoginPhoneResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                viewModel._login.emit(value.body)

                // Rebuilds the Login intent from the stored state's loginRequest, so state must be
                // a ClientAuthIntent.Login or the cast throws.
                viewModel.clearEvent(
                    ClientAuthIntent.Login(
                        (state as ClientAuthIntent.Login).loginRequest
                    )
                )
            }

            else -> {
                viewModel.addEvent(
                    ClientAuthIntent.Login(
                        (state as ClientAuthIntent.Login).loginRequest
                    )
                )

                viewModel._loginError.emit(value)

                viewModel._verifyError.emit(value)
            }
        }
    }
}
