package com.app.captainone.data.models.auth.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** UpdatePassword request model */
@Parcelize
data class UpdatePasswordRequest(

    val old_password: String? = null,
    val password: String? = null,

) : Parcelable
