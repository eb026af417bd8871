/*
 * Turns a latitude/longitude pair into a SelectedLocationData through CommonUtil, using the
 * fragment's context. It runs on the caller's dispatcher.
 */
package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.utils.CommonUtil

internal suspend fun DummyClientHomeFragment.addressFromLocation(
    lat: Double,
    lang: Double
) : SelectedLocationData {
    return CommonUtil.getCompleteAddressWithStreetName(
        requireContext(),
        lat, lang)
}
