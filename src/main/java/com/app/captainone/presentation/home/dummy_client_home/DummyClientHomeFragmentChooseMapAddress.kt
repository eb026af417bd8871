/*
 * Resolves a tapped map coordinate to an address and passes it to the view model as a
 * from-location choice.
 */
package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DummyClientHomeFragment.chooseMapAddress(
    lat:Double,
    lng:Double
){
    // The address lookup runs on the Default dispatcher so it stays off the main thread.
    val data: SelectedLocationData = withContext(Dispatchers.Default) {
        CommonUtil.getCompleteAddressWithStreetName(
            requireContext(),
            lat, lng)
    }
    // The state event is sent back on Main, after the lookup has finished.
    withContext(Dispatchers.Main){
        viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(data))
    }
}
