/*
 * A notification was marked as read or deleted: the loading state ends.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.data.models.general.SingleNotificationResponse

class SingleNotificationsCollector(private val fragment: AllNotificationsFragment) : suspend (SingleNotificationResponse) -> Unit {
    override suspend fun invoke(value: SingleNotificationResponse) {
        fragment.showAndHide(false)
    }
}
