/*
 * Reads the three string arguments of the forgot-password code screen from its Bundle: the phone,
 * its country code and the flow it came from, under the keys ForgetPasswordFragmentDirections
 * writes. A missing or null argument throws IllegalArgumentException.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgetOTPFragmentArgs(
    val phone: String,
    val code: String,
    val from: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgetOTPFragmentArgs {
            bundle.classLoader = ForgetOTPFragmentArgs::class.java.classLoader
            fun read(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
            return ForgetOTPFragmentArgs(read("phone"), read("code"), read("from"))
        }
    }
}
