/*
 * Serializable contact entry where only name is required and id and isSelected can change later.
 */
package com.app.captainone.data.models.create_order

import java.io.Serializable

data class AllContactModel(
    var id: Int? = null,
    val name: String,
    val phone: String? = null,
    val isAdd: Boolean = false,
    var isSelected:Boolean = false,
    val icon: String? = null
) : Serializable
