/*
 * The order behind a scheduled-trip alert: a dialog with its date and addresses asks to confirm
 * the trip (ConfirmScheduleTrip) or to cancel it (the cancel screen, cancelling).
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.presentation.home.ClientHomeIntent
import com.app.captainone.presentation.home.HomeNavigatorIntent
import com.app.captainone.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the order details asked for from a scheduled-trip notification and offers to confirm or
 * cancel that trip in a dialog.
 */
class OrderDetailsCollector(private val fragment: AllNotificationsFragment) : FlowCollector<OrderDetailsResponse> {
    override suspend fun emit(value: OrderDetailsResponse) {
        fragment.showAndHide(false)
        // With no data it returns right after hiding the loader, so no dialog appears and the
        // selected id and type keep their earlier values.
        val order = value.data ?: return
        fragment.mSelectedOrderId = order.id
        fragment.mSelectedOrderType = order.order_type
        // A missing date or address is passed as an empty string. The first callback confirms the
        // trip, sending the order id as text.
        Utils.showConfirmScheduleTripDialog(
            fragment.requireActivity(),
            order.scheduled_at ?: "",
            order.start_location.location ?: "",
            order.end_location.location ?: "",
            { fragment.viewModel.setStateEvent(ClientHomeIntent.ConfirmScheduleTrip(order.id.toString())) },
            {
                // The cancel move sends the id as text, an empty array, true and the order's
                // current status.
                fragment.mNavigator.navigate(
                    HomeNavigatorIntent.AllNotificationToCancel(
                        order.id.toString(), order.order_type, arrayOf(), true, order.order_status
                    )
                )
            }
        )
    }
}
