/*
 * A selectable day whose selection flag and date can change after creation.
 */
package com.app.captainone.data.models.cityToCity

import java.io.Serializable

data class AllSelectionDaysModel(
    val day: String,
    val id: Int,
    var isSelected: Boolean,
    var date: String = ""
) : Serializable
