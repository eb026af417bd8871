/*
 * The client's recent and saved places ("resent" is the field name the backend sends), cached
 * through AppDao.
 */
package com.app.captainone.data.models.clientAddresses

import java.io.Serializable

data class RecentAndSavedAddressesResponse(
    val resent: ArrayList<RecentSavedModel>? = null,
    val saved: ArrayList<RecentSavedModel>? = null
) : Serializable {
    data class RecentSavedModel(
        val lat: Double? = null,
        val lng: Double? = null,
        val location: String? = null,
        val address_title: String? = null
    ) : Serializable
}
