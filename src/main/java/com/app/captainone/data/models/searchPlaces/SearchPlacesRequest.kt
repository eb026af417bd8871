/*
 * Carries mutable, optional parameters for a place search; implementing Serializable lets
 * instances go through Java object serialization.
 */
package com.app.captainone.data.models.searchPlaces

import java.io.Serializable

data class SearchPlacesRequest(
    var query: String? = null,
    var fields: String? = null,
    var key: String? = null,
    var radius: Int? = null,
    var location: String? = null,
    var balsha: String? = "DDDDDDD",
) : Serializable
