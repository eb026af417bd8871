/*
 * Starts the scheduled-trip confirmation for the intent's order id and passes every result to
 * ConfirmScheduleTripCollector.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel.AllStateEvent
import com.app.captainone.presentation.home.ClientHomeIntent.ConfirmScheduleTrip

class ConfirmScheduleTripAction constructor(
    private val model: ClientHomeViewModel,
    private val state: AllStateEvent?
) {
    suspend operator fun invoke() {
        // State must be a ConfirmScheduleTrip intent, because any other value fails the cast.
        model.home.confirmScheduleTrip((state as ConfirmScheduleTrip).orderId)
            .collect(ConfirmScheduleTripCollector(model, state))
    }
}
