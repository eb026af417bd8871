/*
 * Input checks: whether a text is an e-mail address.
 */
package com.app.captainone.utils

import android.util.Patterns

object ValidationUtils {
    fun isEmail(text: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    fun isValidEmail(text: CharSequence): Boolean = isEmail(text)
}
