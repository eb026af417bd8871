/*
 * Builds the navigation action from the forgot-password code screen to the new-password screen,
 * carrying the phone, its country code and the checked code under the keys
 * UpdatePasswordFragmentArgs reads.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class ForgetOTPFragmentDirections private constructor() {
    private data class ActionOTPFragmentToUpdatePasswordFragment(
        val mPhone: String,
        val phoneCode: String,
        val verifyCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_OTPFragment_to_updatePasswordFragment

        override val arguments: Bundle
            get() = UpdatePasswordFragmentArgs(mPhone, phoneCode, verifyCode).toBundle()
    }

    companion object {
        fun actionOTPFragmentToUpdatePasswordFragment(
            mPhone: String,
            phoneCode: String,
            verifyCode: String
        ): NavDirections = ActionOTPFragmentToUpdatePasswordFragment(mPhone, phoneCode, verifyCode)
    }
}
