/*
 * Describes a selected map location by its coordinates and address text, and its mutable flags
 * hold the editing and display state.
 */
package com.app.captainone.data.models.bases

import java.io.Serializable

/**
 * The coordinates default to 0.0 rather than null.
 */
data class SelectedLocationData(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val streetName: String? = null,
    val location: String? = null,
    val country_code: String? = null,
    var isFilled: Boolean = false,
    var isEditable: Boolean = false,
    var selected: Boolean = false,
    var draggable: Boolean = false,
    var deletable: Boolean = false,
    var isTouchable: Boolean = false,
    val isAdd: Boolean = false
) : Serializable
