/*
 * Lists the requests the edit-profile view model can receive. Each is a sealed subtype of
 * BaseViewModel.AllStateEvent that carries the data for one operation. Because the class is
 * sealed, a when over an intent can cover every case without an else branch.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.models.auth.requests.UpdatePasswordRequest
import com.app.captainone.utils.mediaPicker.FileResource

sealed class EditProfileStateIntent : BaseViewModel.AllStateEvent() {
    data class GetMyProfile(val auth: String) : EditProfileStateIntent()
    data class EditProfile(val auth: String, val editProfileRequest: EditProfileRequest) : EditProfileStateIntent()
    data class EditPhone(val auth: String, val editPhoneRequest: EditPhoneRequest) : EditProfileStateIntent()
    data class ConfirmEditPhone(val auth: String, val editPhoneRequest: EditPhoneRequest) : EditProfileStateIntent()
    data class ResendEditPhone(val auth: String, val editPhoneRequest: EditPhoneRequest) : EditProfileStateIntent()
    data class UpdatePassword(val auth: String, val updatePasswordRequest: UpdatePasswordRequest) : EditProfileStateIntent()
    /**
     * Unlike the other intents, this one takes no auth token. Its type defaults to "profile" and,
     * being nullable, can also be passed as null.
     */
    data class PostImageAttachment(val file: FileResource, val type: String? = "profile") : EditProfileStateIntent()
    data class CheckEmailValidation(val email: String) : EditProfileStateIntent()
}
