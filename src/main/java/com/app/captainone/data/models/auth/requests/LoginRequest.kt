/*
 * Serializable login request whose phone fields are var with empty defaults; user type defaults to
 * client, password and type stay optional.
 */
package com.app.captainone.data.models.auth.requests

import java.io.Serializable

data class LoginRequest(
    var phone_code: String = "",
    var phone: String = "",
    val device_token: String = "",
    val user_type: String = "client",
    val password: String? = null,
    val type: String? = null,
) : Serializable
