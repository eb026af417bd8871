/*
 * Turns a coordinate pair into a full address and then selects it, so the caller stays suspended
 * until both steps finish.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import com.app.captainone.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the address in the background, then selects it on the main thread
internal suspend fun SelectMapAddressFragment.lookupAndSelect(lat: Double, lng: Double) {
    // requireContext throws if the fragment is detached when this block runs.
    val data =
        withContext(Dispatchers.IO) { CommonUtil.getCompleteAddressWithStreetName(requireContext(), lat, lng) }
    withContext(Dispatchers.Main) {
        selectFromMap(data)
    }
}
