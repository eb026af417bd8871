/*
 * Validates the login request, then sends it through auth.login and collects the result with
 * LoginCollector.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel

internal suspend fun ClientAuthorizationViewModel.login(
    state: BaseViewModel.AllStateEvent
) {
    state as ClientAuthIntent.Login
    val req = state.loginRequest
    // A null loginRequest throws here, and a request failing isValidLogin returns without any
    // network call.
    if (!isValidLogin(req!!)) return
    if (req.phone.startsWith("5")) {
        if (req.phone.length == _selectedCountry.value.phone_length?.toInt()) {
            req.phone = req.phone
        }
    }
    req.phone_code = req.phone_code
    // phone_code is always sent with this fixed value, whatever the request held.
    req.phone_code = "966"
    auth.login(req).collect(
        collector = LoginCollector(viewModel = this, state = state)
    )
}
