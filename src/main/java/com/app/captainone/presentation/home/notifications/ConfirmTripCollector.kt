/*
 * The scheduled trip was confirmed: the loading state ends and the notifications reload.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.presentation.home.ClientHomeIntent

class ConfirmTripCollector(private val fragment: AllNotificationsFragment) : suspend (SingleNotificationResponse) -> Unit {
    override suspend fun invoke(value: SingleNotificationResponse) {
        fragment.showAndHide(false)
        fragment.mPage = 1
        fragment.viewModel.setStateEvent(ClientHomeIntent.GetAllNotifications(fragment.mPage))
    }
}
