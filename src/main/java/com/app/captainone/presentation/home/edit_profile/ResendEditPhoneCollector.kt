/*
 * Handles each editPhone response for a resend. A success emits its body on _resendEditePhone, and
 * any other response emits the whole response on _editProfileError. In both cases it builds an
 * EditPhone intent from the resend's auth and editPhoneRequest, passing it to clearEvent on
 * success and to addEvent on failure.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ResendEditPhoneCollector(private val viewModel: EditProfileViewModel,private val state: BaseViewModel.AllStateEvent) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(response: NetworkResponse<BaseResponse, BaseResponse>) {
       when(response){
           is NetworkResponse.Success ->{
               viewModel._resendEditePhone.emit(response.body)
               // The cast requires state to be a ResendEditPhone intent; any other type throws
               // ClassCastException here.
               viewModel.clearEvent(EditProfileStateIntent.EditPhone((state as EditProfileStateIntent.ResendEditPhone).auth,state.editPhoneRequest))
           }
           else->{
               viewModel.addEvent(EditProfileStateIntent.EditPhone((state as EditProfileStateIntent.ResendEditPhone).auth,state.editPhoneRequest))
               viewModel._editProfileError.emit(response)
           }
       }

    }
}
