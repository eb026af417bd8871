/*
 * Serializable holder of contacts, one chosen contact, a start location and several end locations;
 * each list defaults to a fresh empty ArrayList. allCoordinates keeps every place picked from a link.
 */
package com.app.captainone.data.models.create_order

import com.app.captainone.data.models.bases.SelectedLocationData
import java.io.Serializable

data class ChooseLocationRequest(
    var allContacts: ArrayList<AllContactModel> = arrayListOf(),
    var chooseContact: AllContactModel? = null,
    var startLocation: SelectedLocationData? = null,
    var allEndLocation: ArrayList<SelectedLocationData> = arrayListOf(),
    var allCoordinates: ArrayList<SelectedLocationData> = arrayListOf()
) : Serializable {
    fun addNewCoordinate(locationData: SelectedLocationData) { allCoordinates.add(locationData) }
    fun updateStart(location: SelectedLocationData) { startLocation = location }
    fun updateDestination(location: SelectedLocationData) { allEndLocation.add(location) }
}
