/*
 * Sends an UpdatePassword intent's auth and request to profileInterface.updatePassword and hands
 * each emitted response to an EditProfileUpdatePasswordCollector.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

internal suspend fun EditProfileViewModel.runUpdatePassword(
    state: BaseViewModel.AllStateEvent,
) {
    // Any other state type throws ClassCastException before the request starts.
    val auth = (state as EditProfileStateIntent.UpdatePassword).auth
    val updatePasswordRequest = state.updatePasswordRequest
    profileInterface.updatePassword(
        auth = auth,
        updatePasswordRequest = updatePasswordRequest
    ).collect(EditProfileUpdatePasswordCollector(this, state))
}
