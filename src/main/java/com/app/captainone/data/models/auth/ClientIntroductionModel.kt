/*
 * Parcelable entry for one introduction screen, with an image value, a title and a description,
 * all optional.
 */
package com.app.captainone.data.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientIntroductionModel(
    val image: Int? = null,
    val title: String? = null,
    val desc: String? = null,
) : Parcelable
