/*
 * Starts the delete request for the intent's notification id and passes every result to
 * DeleteSingleNotificationCollector.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.presentation.home.ClientHomeIntent.DeleteSingleNotification

class DeleteSingleNotificationAction constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) {
    suspend operator fun invoke() {
        // State must be a DeleteSingleNotification intent, because any other value fails the cast.
        model.home.deleteSingleNotification((state as DeleteSingleNotification).notificationId)
            .collect(DeleteSingleNotificationCollector(model, state))
    }
}
