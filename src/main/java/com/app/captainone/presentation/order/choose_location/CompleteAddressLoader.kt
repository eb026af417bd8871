/*
 * Resolves a latitude/longitude pair into a SelectedLocationData through CommonUtil.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.utils.CommonUtil

internal class CompleteAddressLoader(
    private val fragment: ChooseLocationFragment,
    private val lat: Double,
    private val lang: Double
) {

    fun load(): SelectedLocationData {
        // requireContext throws if the fragment is detached, so call load only while it is
        // attached.
        return CommonUtil.getCompleteAddressWithStreetName(fragment.requireContext(), lat, lang)
    }
}
