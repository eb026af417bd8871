/*
 * Builds the single navigation action from the forget-password screen to the OTP screen, carrying
 * phone, code and from as string arguments.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.captainone.R

class ForgetPasswordFragmentDirections private constructor() {
  private data class ActionForgetPasswordFragmentToOTPFragment(
    val phone: String,
    val code: String,
    val from: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgetPasswordFragment_to_OTPFragment

    /**
     * A new Bundle is built on every read, and the destination must read the same three keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("code", this.code)
        result.putString("from", this.from)
        return result
      }
  }

  companion object {
    fun actionForgetPasswordFragmentToOTPFragment(
      phone: String,
      code: String,
      from: String
    ): NavDirections = ActionForgetPasswordFragmentToOTPFragment(phone, code, from)
  }
}
