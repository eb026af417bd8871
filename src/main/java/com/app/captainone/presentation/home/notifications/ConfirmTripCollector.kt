/*
 * The scheduled trip was confirmed: the loading state ends and the notifications reload.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.presentation.home.ClientHomeIntent
import kotlinx.coroutines.flow.FlowCollector

class ConfirmTripCollector(private val fragment: AllNotificationsFragment) : FlowCollector<SingleNotificationResponse> {
    override suspend fun emit(value: SingleNotificationResponse) {
        fragment.showAndHide(false)
        fragment.mPage = 1
        fragment.viewModel.setStateEvent(ClientHomeIntent.GetAllNotifications(fragment.mPage))
    }
}
