/*
 * Defines the requests the client authentication flow can send, as a sealed hierarchy under
 * BaseViewModel.AllStateEvent, so a `when` over them can be exhaustive. Each data class carries
 * only its own payload.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.utils.mediaPicker.FileResource

sealed class ClientAuthIntent : BaseViewModel.AllStateEvent() {

    data class CheckEmailValidation(
        val email: String?,
    ) : ClientAuthIntent()

    data class SetGenderChoose(
        val gender: String,
    ) : ClientAuthIntent()

    data class SetAvatarChoose(
        val avatar: String? = null,
    ) : ClientAuthIntent()

    data class SetMedicalReport(
        val isWithSpecialNeeds: Boolean? = null,
        val specialNeeds: String? = null,
    ) : ClientAuthIntent()

    data class SetEmailChoose(
        val email: String? = null,
    ) : ClientAuthIntent()

    data class Login(
        val loginRequest: LoginRequest? = null,
    ) : ClientAuthIntent()
    /**
     * Carries a LoginRequest as its payload, not a separate request type.
     */
    data class ForgetPassword(
        val forgetPassword: LoginRequest? = null,
    ) : ClientAuthIntent()

    data class VerifyAccount(
        val verifyRequest: VerifyRequest? = null,
    ) : ClientAuthIntent()

    /**
     * Unlike the other request intents, this payload is non-null and has no default.
     */
    data class ResetPassword(
        val resetPasswordRequest: ResetPasswordRequest,
    ) : ClientAuthIntent()

    /**
     * A singleton with no payload, which GetDatabaseAllCountries below is too, so the two differ
     * only by type.
     */
    object GetAllCountries : ClientAuthIntent()

    object GetDatabaseAllCountries : ClientAuthIntent()

    data class UpdateSelectedCountry(
        val selected: AllCountriesResponse.AllCountriesModel,
    ) : ClientAuthIntent()




    /**
     * Names are required, but the other three fields are nullable with no defaults, so callers
     * must pass them, possibly as null.
     */
    data class RegisterNewClient(
        val firstName: String,
        val lastName: String,
        val invitationCode: String?,
        val password: String?,
        val confirmPassword: String?,
    ) : ClientAuthIntent()



    data class PostImageAttachment(
        val file: FileResource,
        val type: String? = "profile"
    ) : ClientAuthIntent()
}
