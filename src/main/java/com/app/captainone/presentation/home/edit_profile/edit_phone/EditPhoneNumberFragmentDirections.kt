/*
 * Builds the navigation action from the phone-edit screen to code verification, carrying the phone
 * number, flag and phone code as strings. Both the constructor and the action class are private,
 * so callers only get a NavDirections through the companion factory.
 */
package com.app.captainone.presentation.home.edit_profile.edit_phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class EditPhoneNumberFragmentDirections private constructor() {
  private data class ActionEditPhoneNumberFragmentToCodeVerificationFragment(
    val phoneNumber: String = "0",
    val flag: String = "verify",
    val phoneCode: String = "0"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editPhoneNumberFragment_to_codeVerificationFragment

    /**
     * Builds a new Bundle on each read, with the keys phone_number, flag and phone_code. With no
     * arguments given, these hold "0", "verify" and "0".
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
    fun actionEditPhoneNumberFragmentToCodeVerificationFragment(
      phoneNumber: String = "0",
      flag: String = "verify",
      phoneCode: String = "0"
    ): NavDirections =
        ActionEditPhoneNumberFragmentToCodeVerificationFragment(phoneNumber, flag, phoneCode)
  }
}
