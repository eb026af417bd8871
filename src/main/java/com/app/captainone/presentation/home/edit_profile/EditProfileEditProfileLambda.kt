/*
 * Sends an EditProfile intent's auth and request to profileInterface.editProfile and hands each
 * emitted response to an EditProfileEditProfileCollector.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

internal suspend fun EditProfileViewModel.runEditProfile(
    state: BaseViewModel.AllStateEvent,
) {
    // Any other state type throws ClassCastException here, before any request is made.
    val auth = (state as EditProfileStateIntent.EditProfile).auth
    val editProfileRequest = state.editProfileRequest
    profileInterface.editProfile(
        auth = auth,
        editProfileRequest = editProfileRequest
    ).collect(EditProfileEditProfileCollector(this, state))
}
