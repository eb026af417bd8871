/*
 * Parcelable page record; every field is nullable and defaults to null, so absent values stay
 * null.
 */
package com.app.captainone.data.models.pages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageModel(
    val id: Int? = null,
    val title: String? = null,
    val desc: String? = null,
    val slug: String? = null,
    val image: String? = null,
    val created_at: String? = null,
) : Parcelable
