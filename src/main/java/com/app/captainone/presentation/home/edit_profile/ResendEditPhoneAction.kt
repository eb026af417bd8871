/*
 * Calls editPhone on profileInterface with the auth and editPhoneRequest taken from the
 * ResendEditPhone intent, and passes every emitted response to ResendEditPhoneCollector.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

class ResendEditPhoneAction(private val viewModel: EditProfileViewModel,private  val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke(){
        val response = viewModel.profileInterface.editPhone((state as EditProfileStateIntent.ResendEditPhone).auth,state.editPhoneRequest)
        response.collect(ResendEditPhoneCollector(viewModel,state))
    }
}
