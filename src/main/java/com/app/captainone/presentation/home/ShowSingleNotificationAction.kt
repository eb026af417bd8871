/*
 * Starts the single-notification fetch for the intent's id and passes every result to
 * ShowSingleNotificationCollector.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.presentation.home.ClientHomeIntent.ShowSingleNotification

class ShowSingleNotificationAction constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) {
    suspend operator fun invoke() {
        // State must be a ShowSingleNotification intent, because any other value fails the cast.
        model.home.showSingleNotification((state as ShowSingleNotification).notificationId)
            .collect(ShowSingleNotificationCollector(model, state))
    }
}
