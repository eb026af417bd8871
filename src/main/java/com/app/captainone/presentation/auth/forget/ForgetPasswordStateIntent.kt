/*
 * Actions sent to ForgetPasswordViewModel: load the countries, ask for a reset code, check the
 * code, set the new password, and move the flow to another step with the data that step needs.
 */
package com.app.captainone.presentation.auth.forget

import com.app.captainone.data.models.auth.requests.CheckCodeRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest

sealed class ForgetPasswordStateIntent {
    object GetCountries : ForgetPasswordStateIntent()
    data class ForgotPassword(val request: LoginRequest) : ForgetPasswordStateIntent()
    data class CheckCode(val request: CheckCodeRequest) : ForgetPasswordStateIntent()
    data class ResetPassword(val request: ResetPasswordRequest) : ForgetPasswordStateIntent()
    data class ChangeStep(
        val step: Int,
        val code: String? = null,
        val phone: String? = null,
        val verifyCode: String? = null,
        val message: String? = null,
    ) : ForgetPasswordStateIntent()
}
