package com.app.captainone.data.models.auth.requests

import java.io.Serializable

/** verify Sms request model */
data class VerifyRequest(
    val code: String = "",
    val phone_code: String = "",
    val phone: String = "",
    var type :String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val location: String? = null,
    val device_token:String = "",
    val user_type :String = "client",
    val model:String = "users"
) : Serializable
