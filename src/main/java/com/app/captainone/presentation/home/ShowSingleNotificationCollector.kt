/*
 * Handles each network result of a single-notification fetch. Success publishes the body and
 * clears the pending intent; any other result re-adds that intent and publishes the failure to the
 * error stream.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.home.ClientHomeIntent.ShowSingleNotification
import kotlinx.coroutines.flow.FlowCollector

class ShowSingleNotificationCollector constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) : FlowCollector<NetworkResponse<SingleNotificationResponse, out BaseResponse?>> {
    override suspend fun emit(value: NetworkResponse<SingleNotificationResponse, out BaseResponse?>) {
        // Only NetworkResponse.Success counts as done, and every other subtype takes the retry
        // path.
        when (value) {
            is NetworkResponse.Success -> {
                model._singleNotifications.emit(value.body)
                // clearEvent receives a new intent carrying the same notificationId, not the
                // original state instance.
                model.clearEvent(
                    ShowSingleNotification(
                        (state as ShowSingleNotification).notificationId
                    )
                )
            }
            else ->{
                // re-register the event so it can be retried, then report the error
                model.addEvent(
                    ShowSingleNotification(
                        (state as ShowSingleNotification).notificationId
                    )
                )
                // The whole failed response is emitted to _error, not just its error body.
                model._error.emit(value)
            }
        }
    }
}
