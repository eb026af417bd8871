/*
 * Defines the events a details screen sends to its view model: loading or refreshing an order,
 * rating the driver, reporting driver tracking, answering a driver offer and calling the driver.
 * Each event carries only the identifiers its handler needs.
 */
package com.app.captainone.presentation.order_details

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.locationTracker.DriverTrackingModel

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class OrderDetailsIntent : BaseViewModel.AllStateEvent() {
    data class GettingOrderDetails(
        val order_id: String?,
        val orderType: ClientOrderType? = ClientOrderType.NORMAL_TRIP
    ) :
        OrderDetailsIntent()

    data class GettingOrderDetailsUpdate(
        val order_id: String?,
        val orderType: ClientOrderType? = ClientOrderType.NORMAL_TRIP
    ) : OrderDetailsIntent()

    data class SendClientRating(
        val orderId: String?,
        val orderType: ClientOrderType?,
        val driverId: String?,
        val review: String?,
        val rate: Float
    ) : OrderDetailsIntent()

    data class SendDriverTiming(
        val driver: DriverTrackingModel
    ) : OrderDetailsIntent()

    data class AcceptDriverOffer(
        val orderId: String,
        val messageId: String
    ) : OrderDetailsIntent()

    data class RejectDriverOffer(
        val orderId: String,
        val messageId: String
    ) : OrderDetailsIntent()

    /**
     * Unlike the other events, the order id here is an Int.
     */
    data class CallDriver(
        val orderId: Int
    ) : OrderDetailsIntent()
}
