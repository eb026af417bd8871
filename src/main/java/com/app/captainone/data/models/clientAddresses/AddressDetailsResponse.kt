/*
 * Response that wraps a single address record in data, alongside whatever fields BaseResponse
 * adds.
 */
package com.app.captainone.data.models.clientAddresses

import com.app.captainone.data.models.bases.BaseResponse

import java.io.Serializable

data class AddressDetailsResponse (
    val data: AddressDetailsModel
) : BaseResponse() {
    /**
     * Unlike the request, is_default is a Boolean here and only lat and lng may be null.
     */
    data class AddressDetailsModel(
        val address_title: String,
        val address_type: String,
        val id: Int,
        val is_default: Boolean,
        val lat: Double?,
        val lng: Double?,
        val location: String
    ): Serializable
}
