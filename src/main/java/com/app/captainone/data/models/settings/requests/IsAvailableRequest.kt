/*
 * Parcelable request holding a nullable availability flag and from/to times kept as plain strings.
 */
package com.app.captainone.data.models.settings.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IsAvailableRequest(
    val is_available: Boolean? = null,
    val from_time: String? = null,
    val to_time: String? = null
) : Parcelable
