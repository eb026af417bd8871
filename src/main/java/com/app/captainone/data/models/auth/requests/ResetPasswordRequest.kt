package com.app.captainone.data.models.auth.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Complete reset password request model.
 */
@Parcelize
data class ResetPasswordRequest (

    val phone: String? = null,
    val phone_code: String? = null,
    val code: String? = null,
    val password: String? = null,

) : Parcelable
