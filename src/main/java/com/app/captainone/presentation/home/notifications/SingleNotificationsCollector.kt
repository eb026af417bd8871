/*
 * A notification was marked as read or deleted: the loading state ends.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.general.SingleNotificationResponse
import kotlinx.coroutines.flow.FlowCollector

class SingleNotificationsCollector(private val fragment: AllNotificationsFragment) : FlowCollector<SingleNotificationResponse> {
    override suspend fun emit(value: SingleNotificationResponse) {
        fragment.showAndHide(false)
    }
}
