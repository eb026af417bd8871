/*
 * Declares a closed set of request objects, each a BaseViewModel.AllStateEvent subtype carrying
 * only its own parameters, so a when over ClientHomeIntent can be exhaustive.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel
import com.app.captainone.presentation.order_details.ClientOrderType

sealed class ClientHomeIntent : BaseViewModel.AllStateEvent() {

    data class GetAllOffers(
        val type: String?
    ) : ClientHomeIntent()

    /**
     * Both coordinates default to null, so GetUserProfile() can be sent without a location.
     */
    data class GetUserProfile(
        val lat: String? = null,
        val lng: String? = null
    ) : ClientHomeIntent()

    data class GetAllNotifications(
        val page: Int
    ) : ClientHomeIntent()

    /**
     * An object because it carries no data, so every send is the same instance.
     */
    object DeleteAllNotifications : ClientHomeIntent()

    data class DeleteSingleNotification(
        val notificationId: String
    ) : ClientHomeIntent()

    data class ShowSingleNotification(
        val notificationId: String
    ) : ClientHomeIntent()

    /**
     * orderType defaults to NORMAL_TRIP, but an explicit null is still accepted.
     */
    data class GettingOrderDetails(
        val order_id: String?,
        val orderType: ClientOrderType? = ClientOrderType.NORMAL_TRIP
    ) : ClientHomeIntent()

    /**
     * Only orderType is required; the id, reason and review default to null.
     */
    data class ClientCancelTrip(
        val orderId: String? = null,
        val orderType: ClientOrderType,
        val cancel_reason_id: Int? = null,
        val review: String? = null
    ) : ClientHomeIntent()

    data class GetAllCancelReason(
        val orderId: String?
    ) : ClientHomeIntent()

    data class ConfirmScheduleTrip(
        val orderId: String,
    ) : ClientHomeIntent()
}
