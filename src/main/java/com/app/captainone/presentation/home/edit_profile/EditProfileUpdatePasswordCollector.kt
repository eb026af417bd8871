/*
 * Handles each response of the password update call. A success publishes the BaseResponse body to
 * _updatePassword, and any other response goes to the _editProfileError stream, which the profile
 * and phone edits also use.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class EditProfileUpdatePasswordCollector(
    private val viewModel: EditProfileViewModel,
    private val state: BaseViewModel.AllStateEvent
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                viewModel._updatePassword.emit(value.body)
                // Both branches give addEvent a fresh UpdatePassword intent with the original auth
                // and request. Here it runs after the emit, but in the failure branch it runs
                // before it.
                viewModel.addEvent(EditProfileStateIntent.UpdatePassword(
                    (state as EditProfileStateIntent.UpdatePassword).auth,
                    state.updatePasswordRequest
                ))
            }

            else -> {
                viewModel.addEvent(EditProfileStateIntent.UpdatePassword(
                    (state as EditProfileStateIntent.UpdatePassword).auth,
                    state.updatePasswordRequest
                ))
                viewModel._editProfileError.emit(value)
            }
        }
    }
}
