/*
 * Address fields for a request, all nullable, where is_default is an Int defaulting to 0 rather
 * than a Boolean.
 */
package com.app.captainone.data.models.clientAddresses

data class AddAddressRequest(
    val address_title: String? = null,
    val address_type: String? = null,
    val is_default: Int? = 0,
    val lat: Double? = null,
    val lng: Double? = null,
    val location: String? = null
)
