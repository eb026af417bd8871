/*
 * Switches the verification screen between the running countdown and the resend link. While the
 * timer shows, resend is hidden; once it ends, resend asks for a new code: through the edit-phone
 * request for a phone change ("check"), otherwise through the phone login again.
 */
package com.app.captainone.presentation.auth.code_verification

import android.view.View
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileStateIntent
import kotlinx.coroutines.flow.FlowCollector

internal class ShowTimerCollector(private val fragment: CodeVerificationFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment) {
            binding.tvCodeTimerCounter.visibility = if (value) View.VISIBLE else View.GONE
            binding.tvCodeResend.visibility = if (value) View.GONE else View.VISIBLE
            binding.tvCodeResend.setOnClickListener {
                binding.tvCodeResend.visibility = View.GONE
                if (args.flag == "check") {
                    editProfileViewModel.setStateEvent(
                        EditProfileStateIntent.ResendEditPhone(
                            mSharedPrefManager.bearerToken,
                            EditPhoneRequest(args.phoneCode, args.phoneNumber)
                        )
                    )
                } else {
                    authModel.setStateEvent(
                        ClientAuthIntent.Login(
                            LoginRequest(args.phoneCode, args.phoneNumber, mSharedPrefManager.deviceToken)
                        )
                    )
                }
            }
        }
    }
}
