/*
 * Asks the server whether the typed email can be used. A free email becomes the register model's
 * email and clears the intent; any other response keeps the intent and goes to _errorEmail.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.data.network.remote.NetworkResponse

internal suspend fun checkEmailValidation(
    viewModel: ClientAuthorizationViewModel,
    state: ClientAuthIntent.CheckEmailValidation
) {
    viewModel.auth.checkEmailValidation(state.email ?: "").collect { value ->
        if (value is NetworkResponse.Success) {
            viewModel._registerModel.email = state.email
            viewModel.clearEvent(state)
        } else {
            viewModel.addEvent(state)
            viewModel._errorEmail.emit(value)
        }
    }
}
