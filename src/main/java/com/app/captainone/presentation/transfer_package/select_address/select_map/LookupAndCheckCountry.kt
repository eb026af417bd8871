/*
 * Resolves a coordinate pair to an address and updates the country-validity flag from it,
 * suspending until the flag is set.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import com.app.captainone.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the address in the background, then validates its country on the main thread
internal suspend fun SelectMapAddressFragment.lookupAndCheckCountry(lat: Double, lng: Double) {
    val data =
        withContext(Dispatchers.IO) { CommonUtil.getCompleteAddressWithStreetName(requireContext(), lat, lng) }
    withContext(Dispatchers.Main) {
        // Because this runs on Main, isValidCountry is always written on the UI thread.
        checkCountry(data)
    }
}
