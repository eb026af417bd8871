/*
 * Handles a verified account: keeps its token and user as the session, then opens home for a
 * user whose personal information is complete, or the registration form (without a way back)
 * for a new one.
 */
package com.app.captainone.presentation.auth.code_verification

import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.presentation.auth.AuthNavigatorIntent
import com.app.captainone.presentation.home.ClientHomeActivity

internal class VerifyAccountHandler(private val fragment: CodeVerificationFragment) : suspend (UserResponse) -> Unit {
    override suspend fun invoke(value: UserResponse) {
        with(fragment) {
            showAndHideProgress(false)
            val user = value.data ?: return@with
            mSharedPrefManager.bearerToken = "Bearer ${user.token}"
            mSharedPrefManager.userData = user
            mSharedPrefManager.loginStatus = true
            if (user.registration_step?.personal_information == true) {
                ClientHomeActivity.start(requireActivity() as AppCompatActivity)
                requireActivity().finishAffinity()
            } else {
                mNavigator.navigate(AuthNavigatorIntent.CodeVerificationToRegisterClient(true))
            }
        }
    }
}
