/*
 * Turns a navigation event of the trips history screens into a move along the trips graphs. A
 * failed move is printed and the screen stays where it is; TripsToCancel has no action in the
 * graphs and does nothing.
 */
package com.app.captainone.presentation.tripsHistory

import androidx.navigation.NavController
import com.app.captainone.presentation.tripsHistory.clientScheduledTrips.ClientScheduledTripsFragmentDirections
import com.app.captainone.presentation.tripsHistory.clientTrips.ClientTripsFragmentDirections

class TripsHistoryNavigationController(
    private val navController: NavController
) {

    fun navigate(state: TripsHistoryIntent) {
        try {
            when (state) {
                is TripsHistoryIntent.TripsToScheduledTrips ->
                    navController.navigate(
                        ClientTripsFragmentDirections.actionClientTripsFragmentToClientScheduledTripsFragment()
                    )

                is TripsHistoryIntent.ScheduledTripsToCancel ->
                    navController.navigate(
                        ClientScheduledTripsFragmentDirections.actionClientScheduledTripsFragment2ToClientCancelReportFragment2(
                            state.order_id, state.order_type, state.cancelReport
                        )
                    )

                is TripsHistoryIntent.TripsToCancel -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
