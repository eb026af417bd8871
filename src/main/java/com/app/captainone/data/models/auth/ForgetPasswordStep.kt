/*
 * Parcelable state of the forgotten-password flow: code, phone, verify code and the current step,
 * which starts at 1.
 */
package com.app.captainone.data.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgetPasswordStep(
    val code: String? = null,
    val phone: String? = null,
    val step: Int? = 1,
    val verifyCode: String? = "",
) : Parcelable
