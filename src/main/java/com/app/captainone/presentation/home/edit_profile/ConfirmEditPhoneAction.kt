/*
 * Calls confirmEditPhone with the auth and editPhoneRequest from the ConfirmEditPhone intent, then
 * passes each emitted response to ConfirmEditPhoneCollector for handling.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

class ConfirmEditPhoneAction (private val viewModel: EditProfileViewModel,private  val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke(){
        val response = viewModel.profileInterface.confirmEditPhone((state as EditProfileStateIntent.ConfirmEditPhone).auth,state.editPhoneRequest)
        response.collect(ConfirmEditPhoneCollector(viewModel,state))
    }
}
