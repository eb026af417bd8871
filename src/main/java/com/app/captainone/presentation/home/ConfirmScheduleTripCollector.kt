/*
 * Handles each result of confirming a scheduled trip. Success pushes an empty
 * SingleNotificationResponse to _confirmScheduleTrip and clears the intent; any other result
 * re-adds it and reports the failure.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.home.ClientHomeIntent.ConfirmScheduleTrip
import kotlinx.coroutines.flow.FlowCollector

class ConfirmScheduleTripCollector constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) : FlowCollector<NetworkResponse<out BaseResponse?, out BaseResponse?>> {
    override suspend fun emit(value: NetworkResponse<out BaseResponse?, out BaseResponse?>) {
        // The success body is not read, so only whether the response is NetworkResponse.Success
        // decides the branch.
        when (value) {
            is NetworkResponse.Success -> {
                // The notification response type is reused here as the payload for trip
                // confirmation.
                model._confirmScheduleTrip.emit(SingleNotificationResponse()) // an empty response signals success
                model.clearEvent(
                    ConfirmScheduleTrip(
                        (state as ConfirmScheduleTrip).orderId
                    )
                )
            }
            else ->{
                // The intent is re-added before _error is emitted, so it is registered again by
                // the time the failure is published.
                model.addEvent(
                    ConfirmScheduleTrip(
                        (state as ConfirmScheduleTrip).orderId
                    )
                )
                model._error.emit(value)
            }
        }
    }
}
