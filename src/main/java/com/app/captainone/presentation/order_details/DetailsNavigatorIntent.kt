/*
 * Where the order details screen can go: the rating of a finished order, and the cancel or report
 * form (views are the shared elements of the move, if any).
 */
package com.app.captainone.presentation.order_details

import android.view.View

sealed class DetailsNavigatorIntent {
    data class DetailsToFinish(
        val orderId: String?,
        val orderType: String?,
        val views: Array<Pair<View, String>> = emptyArray()
    ) : DetailsNavigatorIntent()

    data class DetailsToCancel(
        val orderId: String?,
        val orderType: String?,
        val shouldCancel: Boolean,
        val orderStatus: String,
        val views: Array<Pair<View, String>> = emptyArray()
    ) : DetailsNavigatorIntent()

    data class DetailsToReport(
        val orderId: String?,
        val orderType: String?,
        val views: Array<Pair<View, String>>,
        val orderStatus: String
    ) : DetailsNavigatorIntent()
}
