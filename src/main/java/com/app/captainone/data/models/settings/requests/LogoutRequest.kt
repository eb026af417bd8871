/*
 * Parcelable logout request carrying a device token and a type, both nullable strings.
 */
package com.app.captainone.data.models.settings.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutRequest(
    val device_token:String? = null,
    val type:String? = null
) : Parcelable
