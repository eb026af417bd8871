/*
 * Maps a client order type to one of two package categories, with str holding each category's
 * string form.
 */
package com.app.captainone.presentation.order

import com.app.captainone.presentation.order_details.ClientOrderType

enum class AllPackageType(
    val str: String
) {
    NORMAL_TRIP("trip"), TRANSFER_PACKAGE("transfer_packages");

    companion object {
        fun getType(orderType: ClientOrderType?): AllPackageType {
            // Only TRANSFER_PACKAGE maps across, and a null or any other type falls back to
            // NORMAL_TRIP.
            return when (orderType) {
                ClientOrderType.TRANSFER_PACKAGE -> TRANSFER_PACKAGE
                else -> NORMAL_TRIP
            }
        }
    }
}
