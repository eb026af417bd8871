/*
 * Input filters for text fields: names take letters and spaces, e-mails take no spaces, numbers
 * take digits only.
 */
package com.app.captainone.utils.text_views

import android.text.InputFilter

object EditTextValidation {
    val NAME_FILTER = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isLetter() || it == ' ' }
    }
    val EMAIL_FILTER = InputFilter { source, _, _, _, _, _ ->
        source.filter { !it.isWhitespace() }
    }
    val NUMBER_FILTER = InputFilter { source, _, _, _, _, _ ->
        source.filter { it.isDigit() }
    }
}
