/*
 * Describes a country list that holds its own id, code, status and message defaults instead of
 * extending BaseResponse.
 */
package com.app.captainone.data.models.general

import java.io.Serializable

data class AllCountriesResponse(
    val data: ArrayList<AllCountriesModel>? = ArrayList(),
    val id: Int = 1,
    val code: Int = 200,
    val status: String = "",
    val message: String = ""
) : Serializable {
    data class AllCountriesModel(
        val icon: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val phone_code: String? = null,
        val phone_length: Int? = null,
        var is_selected: Boolean = false
    ) : Serializable
}
