/*
 * Sends an EditPhone intent's auth and request to profileInterface.editPhone and hands each
 * emitted response to an EditProfileEditPhoneCollector.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

internal suspend fun EditProfileViewModel.runEditPhone(
    state: BaseViewModel.AllStateEvent,
) {
    // A different state type throws ClassCastException here.
    val auth = (state as EditProfileStateIntent.EditPhone).auth
    val editPhoneRequest = state.editPhoneRequest
    profileInterface.editPhone(
        auth = auth,
        editPhoneRequest = editPhoneRequest
    ).collect(EditProfileEditPhoneCollector(this, state))
}
