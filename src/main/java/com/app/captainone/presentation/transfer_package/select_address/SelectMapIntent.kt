/*
 * Defines the three events the select-address screen sends to
 * SelectAddressViewModel.setStateEvent: a location picked on the map, a current location to save,
 * and an autocomplete query with its key.
 */
package com.app.captainone.presentation.transfer_package.select_address

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.SelectedLocationData

sealed class SelectMapIntent: BaseViewModel.AllStateEvent() {
    data class SelectFromMapLocation(val location: SelectedLocationData): SelectMapIntent()

    data class SaveCurrentLocation(val location: SelectedLocationData): SelectMapIntent()

    data class AutoCompleteSearchPlace(val input: String, val key: String): SelectMapIntent()


}
