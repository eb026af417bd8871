/*
 * Handles each response of the phone edit call: a success publishes the body to _editPhone, and
 * any other response goes to _editProfileError.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class EditProfileEditPhoneCollector(
    private val viewModel: EditProfileViewModel,
    private val state: BaseViewModel.AllStateEvent
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                viewModel._editPhone.emit(value.body)
                // Unlike the profile and password collectors, a success here calls clearEvent
                // rather than addEvent, passing a new EditPhone intent rebuilt from the original
                // auth and request.
                viewModel.clearEvent(EditProfileStateIntent.EditPhone(
                    (state as EditProfileStateIntent.EditPhone).auth,
                    state.editPhoneRequest
                ))
            }

            else -> {
                // On failure, addEvent receives the rebuilt intent before the error is emitted.
                viewModel.addEvent(EditProfileStateIntent.EditPhone(
                    (state as EditProfileStateIntent.EditPhone).auth,
                    state.editPhoneRequest
                ))
                viewModel._editProfileError.emit(value)
            }
        }
    }
}
