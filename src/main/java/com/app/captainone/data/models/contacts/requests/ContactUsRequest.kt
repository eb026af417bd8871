/*
 * Parcelable holder for a contact message: phone code, phone, email and text, all optional and
 * mutable.
 */
package com.app.captainone.data.models.contacts.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUsRequest(
    var phone_code: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var content: String? = null
): Parcelable
