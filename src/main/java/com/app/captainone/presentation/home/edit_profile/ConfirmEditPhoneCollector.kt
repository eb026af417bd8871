/*
 * Routes each confirmEditPhone response. A success emits its body on _confirmEditPhone and passes
 * a rebuilt ConfirmEditPhone intent to clearEvent. Any non-success response passes that intent to
 * addEvent, then emits the full response on both _editProfileError and _verifyError, so observers
 * of either flow see the failure.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ConfirmEditPhoneCollector(private val viewModel: EditProfileViewModel,private  val state: BaseViewModel.AllStateEvent) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(response: NetworkResponse<BaseResponse, BaseResponse>) {
        when(response){
            is NetworkResponse.Success ->{
               viewModel._confirmEditPhone.emit(response.body)
               viewModel.clearEvent(EditProfileStateIntent.ConfirmEditPhone((state as EditProfileStateIntent.ConfirmEditPhone).auth,state.editPhoneRequest))
           }
            else->{
                // The intent is rebuilt from the same auth and editPhoneRequest; a state that is
                // not ConfirmEditPhone throws ClassCastException at the cast.
                viewModel.addEvent(EditProfileStateIntent.ConfirmEditPhone((state as EditProfileStateIntent.ConfirmEditPhone).auth,state.editPhoneRequest))
                viewModel._editProfileError.emit(response)
                viewModel._verifyError.emit(response)
            }
        }
    }
}
