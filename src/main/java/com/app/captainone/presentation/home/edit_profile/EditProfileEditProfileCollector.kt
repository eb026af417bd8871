/*
 * Handles each network response from the profile edit call. A success publishes the returned
 * UserResponse to _myProfile, and any other response goes to _editProfileError. Both paths also
 * pass addEvent an EditProfile intent rebuilt from the original state's auth and request.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class EditProfileEditProfileCollector(
    private val viewModel: EditProfileViewModel,
    private val state: BaseViewModel.AllStateEvent
) : FlowCollector<NetworkResponse<UserResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<UserResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                // The body is emitted before addEvent runs, whereas the failure branch calls
                // addEvent first and emits the error afterwards.
                viewModel._myProfile.emit(value.body)
                viewModel.addEvent(EditProfileStateIntent.EditProfile(
                    (state as EditProfileStateIntent.EditProfile).auth,
                    state.editProfileRequest
                ))
            }

            else -> {
                viewModel.addEvent(EditProfileStateIntent.EditProfile(
                    (state as EditProfileStateIntent.EditProfile).auth,
                    state.editProfileRequest
                ))
                viewModel._editProfileError.emit(value)
            }
        }
    }
}
