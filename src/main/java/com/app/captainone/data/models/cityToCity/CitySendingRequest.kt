/*
 * Serializable request whose status defaults to pending, while from, to and date start null.
 */
package com.app.captainone.data.models.cityToCity

import java.io.Serializable

data class CitySendingRequest(
    var status: String = "pending",
    var from: Int? = null,
    var to: Int? = null,
    var date: String? = null
) : Serializable
