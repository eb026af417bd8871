/*
 * Requests sent to the base view model: paged loads of past or scheduled trips filtered by status,
 * and sending an order now, each carrying auth.
 */
package com.app.captainone.presentation.tripsHistory

import com.app.captainone.base.BaseViewModel

sealed class TripsHistoryStateIntent : BaseViewModel.AllStateEvent() {
    data class TripsHistory(val auth: String, val status: String, val page: Int) :
        TripsHistoryStateIntent()
    data class ScheduledTrips(val auth: String, val status: String, val page: Int) :
        TripsHistoryStateIntent()

    data class SendOrderNow(val auth: String, val orderId: String) :
        TripsHistoryStateIntent()
}
