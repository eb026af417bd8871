/*
 * Creates the navigation action from the phone-entry screen to code verification and packs its
 * three string arguments into a Bundle for the destination.
 */
package com.app.captainone.presentation.auth.enter_phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class ClientEnterPhoneFragmentDirections private constructor() {
    private data class ActionClientEnterPhoneFragmentToCodeVerificationFragment(
        val phoneNumber: String = "0",
        val flag: String = "verify",
        val phoneCode: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_clientEnterPhoneFragment_to_codeVerificationFragment

        /**
         * A new Bundle is built on every read under the keys phone_number, flag and phone_code, so
         * the destination must read exactly these keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone_number", this.phoneNumber)
                result.putString("flag", this.flag)
                result.putString("phone_code", this.phoneCode)
                return result
            }
    }

    companion object {
        /**
         * This is the only public way to get the action because the data class is private. Omitted
         * arguments fall back to "0", "verify" and "0".
         */
        fun actionClientEnterPhoneFragmentToCodeVerificationFragment(
            phoneNumber: String = "0",
            flag: String = "verify",
            phoneCode: String = "0"
        ): NavDirections =
            ActionClientEnterPhoneFragmentToCodeVerificationFragment(
                phoneNumber,
                flag,
                phoneCode
            )
    }
}
