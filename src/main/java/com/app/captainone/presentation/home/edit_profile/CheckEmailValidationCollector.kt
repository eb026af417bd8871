/*
 * Handles each email-check response. A success emits its body on _emailVerify and passes an
 * EditProfileStateIntent.CheckEmailValidation to clearEvent. Any other result passes that same intent to
 * addEvent and emits the response on _errorEmail.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckEmailValidationCollector(private val viewModel: EditProfileViewModel,private val state:BaseViewModel.AllStateEvent) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(response: NetworkResponse<BaseResponse, BaseResponse>) {
        when(response){
            is NetworkResponse.Success ->{
                viewModel._emailVerify.emit(response.body)
                // The intent is an EditProfileStateIntent built from the edit-profile intent's email, so
                // state must be EditProfileStateIntent.CheckEmailValidation or the cast throws.
                viewModel.clearEvent(
                    EditProfileStateIntent.CheckEmailValidation((state as EditProfileStateIntent.CheckEmailValidation).email))
           }
            else->{
                viewModel.addEvent(EditProfileStateIntent.CheckEmailValidation((state as EditProfileStateIntent.CheckEmailValidation).email))
                viewModel._errorEmail.emit(response)
            }
        }
    }
}
