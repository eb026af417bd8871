/*
 * Paged response that lists address records, where data starts as an empty list when the class is
 * built without arguments.
 */
package com.app.captainone.data.models.clientAddresses

import com.app.captainone.data.models.bases.BaseResponseWithPagination

import java.io.Serializable

data class ClientAllAddressResponse(
    val data: ArrayList<ClientAllAddressModel> = arrayListOf()
) : BaseResponseWithPagination() {
    /**
     * Every field is nullable with a null default, and is_default is a var so an entry's default
     * flag can be changed in place.
     */
    data class ClientAllAddressModel(
        val address_title: String? = null,
        val address_type: String? = null,
        val id: Int? = null,
        var is_default: Boolean? = null,
        val lat: Double? = null,
        val lng: Double? = null,
        val location: String? = null
    ) : Serializable
}
