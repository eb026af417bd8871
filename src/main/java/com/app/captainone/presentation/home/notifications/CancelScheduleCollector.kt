/*
 * Collector for the schedule-cancel observer: the loading state ends.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.general.SingleNotificationResponse
import kotlinx.coroutines.flow.FlowCollector

class CancelScheduleCollector(private val fragment: AllNotificationsFragment) : FlowCollector<SingleNotificationResponse> {
    override suspend fun emit(value: SingleNotificationResponse) {
        fragment.showAndHide(false)
    }
}
