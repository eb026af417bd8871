/*
 * Serializable request with an optional phone code, phone number and code.
 */
package com.app.captainone.data.models.auth.requests

import java.io.Serializable

data class EditPhoneRequest(
    val phone_code: String? = null,
    val phone: String? = null,
    val code: String? = null,
) : Serializable
