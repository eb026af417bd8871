/*
 * Calls auth.checkEmailValidation with the email from the CheckEmailValidation intent and passes
 * every response to CheckEmailValidationCollector.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel

class CheckEmailValidationAction (private val viewModel: EditProfileViewModel,private  val state: BaseViewModel.AllStateEvent) {
    suspend operator fun invoke(){
        val response = viewModel.auth.checkEmailValidation((state as EditProfileStateIntent.CheckEmailValidation).email)
        response.collect(CheckEmailValidationCollector(viewModel,state))
    }
}
