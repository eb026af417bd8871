/*
 * Serializable holder of contacts, one chosen contact, a start location and several end locations;
 * each list defaults to a fresh empty ArrayList.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.SelectedLocationData
import java.io.Serializable

data class ChooseLocationRequest(
    var allContacts: ArrayList<AllContactModel> = arrayListOf(),
    var chooseContact: AllContactModel? = null,
    var startLocation: SelectedLocationData? = null,
    var allEndLocation: ArrayList<SelectedLocationData> = arrayListOf()
) : Serializable
