/*
 * Copies the RegisterNewClient intent's names, invitation code and password into the view model's
 * shared _registerModel, then collects auth.registerNewClient through RegisterNewClientCollector.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel

internal suspend fun ClientAuthorizationViewModel.registerNewClient(state: BaseViewModel.AllStateEvent) {
    state as ClientAuthIntent.RegisterNewClient
    _registerModel.apply {
        first_name = state.firstName
        last_name = state.lastName
        referral_code = state.invitationCode
        password = state.password
    }
    auth.registerNewClient(_registerModel).collect(
        RegisterNewClientCollector(viewModel = this, state = state)
    )
}
