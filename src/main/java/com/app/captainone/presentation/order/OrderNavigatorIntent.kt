/*
 * Lists the navigation requests the order flow can raise, each case carrying the ids and order
 * type its target needs. Because the class is sealed, a when over it must cover every case.
 */
package com.app.captainone.presentation.order

import android.view.View

sealed class OrderNavigatorIntent {
    data class StartCreateOrder(val orderType: String?) : OrderNavigatorIntent()

    data class StartSearchingDriver(val orderId: String, val orderType: String?) :
        OrderNavigatorIntent()

    /**
     * Declared as a plain class rather than a data class, so two instances are equal only when
     * they are the same object.
     */
    class SearchToCancel(
        val orderId: String?,
        val orderType: String?,
        val cancelReport: String = "cancel",
        val views: Array<Pair<View, String>>,
        val shouldCancel: Boolean = false
    ) : OrderNavigatorIntent()

    data class CompleteOrderToSearchDriver(val orderId: String) : OrderNavigatorIntent()

    data class SelectLocationToCompleteOrder(val orderType: String?) : OrderNavigatorIntent()

    object SelectLocationsToAddAddress : OrderNavigatorIntent()

    object ChooseLocationsToAddAddress : OrderNavigatorIntent()
}
