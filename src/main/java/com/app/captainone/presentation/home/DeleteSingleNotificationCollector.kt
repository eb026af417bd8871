/*
 * Handles each result of deleting a notification. Success pushes an empty
 * SingleNotificationResponse to the notification stream and clears the pending intent; any other
 * result re-adds the intent and reports the failure.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.home.ClientHomeIntent.DeleteSingleNotification
import kotlinx.coroutines.flow.FlowCollector

class DeleteSingleNotificationCollector constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) : FlowCollector<NetworkResponse<out BaseResponse?, out BaseResponse?>> {
    override suspend fun emit(value: NetworkResponse<out BaseResponse?, out BaseResponse?>) {
        // Only NetworkResponse.Success counts as done, and the success body itself is never read.
        when (value) {
            is NetworkResponse.Success -> {
                // Deletion reuses _singleNotifications, the same stream that the show flow fills
                // with fetched bodies.
                model._singleNotifications.emit(SingleNotificationResponse()) // an empty response signals success
                model.clearEvent(
                    DeleteSingleNotification(
                        (state as DeleteSingleNotification).notificationId
                    )
                )
            }
            else ->{
                // The retry path re-adds a new DeleteSingleNotification with the same id before
                // the error is emitted.
                model.addEvent(
                    DeleteSingleNotification(
                        (state as DeleteSingleNotification).notificationId
                    )
                )
                model._error.emit(value)
            }
        }
    }
}
