/*
 * Actions for trip history: moving to scheduled trips, which can drop the current screen from the
 * back stack, and cancelling an order with its report.
 */
package com.app.captainone.presentation.tripsHistory

sealed class TripsHistoryIntent {
    data class TripsToScheduledTrips(val removeFromBackStack: Boolean = false) : TripsHistoryIntent()
    data class TripsToCancel(val order_id: String, val order_type: String, val cancelReport: String) : TripsHistoryIntent()
    data class ScheduledTripsToCancel(val order_id: String, val order_type: String, val cancelReport: String) : TripsHistoryIntent()
}
