/*
 * After a short pause, resolves coordinates to a full street address and sends it to transferModel
 * as an UpdateTransferLocation intent. Because it is a suspend function, it must be called from a
 * coroutine.
 */
package com.app.captainone.presentation.transfer_package.main_transfer

import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CreateTransferPackageFragment.updateLocationAfterMapReady(
    lat: Double,
    lng: Double
) {
    // Suspends for 800 ms without blocking the thread.
    delay(800)
    // Address lookup runs off the main thread
    val locationData = withContext(Dispatchers.Default) {
        CommonUtil.getCompleteAddressWithStreetName(requireContext(), lat, lng)
    }
    transferModel.setStateEvent(
        TransferPackageIntent.UpdateTransferLocation(
            locationData
        )
    )
}
