/*
 * Builds the request that moves from the client trips screen to the scheduled trips screen and
 * passes the scheduled flag along. Only the companion factory can create it.
 */
package com.app.captainone.presentation.tripsHistory.clientTrips

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class ClientTripsFragmentDirections private constructor() {
    private data class ActionClientTripsFragmentToClientScheduledTripsFragment(
        val isScheduled: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_clientTripsFragment_to_clientScheduledTripsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // "is_scheduled" is the key that ClientScheduledTripsFragmentArgs reads, so
                // calling the factory with true gives the scheduled trips screen isScheduled =
                // true.
                result.putBoolean("is_scheduled", this.isScheduled)
                return result
            }
    }

    companion object {
        fun actionClientTripsFragmentToClientScheduledTripsFragment(isScheduled: Boolean = false):
                NavDirections =
                ActionClientTripsFragmentToClientScheduledTripsFragment(isScheduled)
    }
}
