/*
 * Describes the cities list, with each city's selection state kept alongside its data.
 */
package com.app.captainone.data.models.cityToCity

import java.io.Serializable

data class AllCitiesResponse(
    val data: ArrayList<AllCityModel>,
    var id: Int = 1,
    val code: Int = 200,
    val status: String = "",
    val message: String = "",
) : Serializable {
    /**
     * isSelected and update are vars, so a city's selection flag and update text can change after
     * it is created.
     */
    data class AllCityModel(
        val id: Int? = null,
        val name: String? = null,
        var isSelected: Boolean = false,
        var update: String? = null,
    ) : Serializable
}
