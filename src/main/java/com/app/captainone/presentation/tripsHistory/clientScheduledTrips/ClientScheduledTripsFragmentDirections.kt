/*
 * Builds the navigation request that leads from the scheduled trips screen to the cancel report
 * screen, packing four strings into a Bundle. Callers can only get it through the companion
 * factory, because both the outer constructor and the action class are private.
 */
package com.app.captainone.presentation.tripsHistory.clientScheduledTrips

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class ClientScheduledTripsFragmentDirections private constructor() {
    private data class ActionClientScheduledTripsFragment2ToClientCancelReportFragment2(
        val orderId: String,
        val orderType: String,
        val cancelReport: String,
        val orderStatus: String = "pending"
    ) : NavDirections {
        override val actionId: Int = R.id.action_clientScheduledTripsFragment2_to_clientCancelReportFragment2

        /**
         * The getter builds a new Bundle on every read, so changing one result leaves later reads
         * untouched. The key "cancelReport" is camel case, unlike the underscore keys beside it,
         * and the receiving screen must read it under that exact spelling.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_id", this.orderId)
                result.putString("order_type", this.orderType)
                result.putString("cancelReport", this.cancelReport)
                result.putString("order_status", this.orderStatus)
                return result
            }
    }

    companion object {
        /**
         * If orderStatus is left out, the request carries "pending" under "order_status".
         */
        fun actionClientScheduledTripsFragment2ToClientCancelReportFragment2(
            orderId: String,
            orderType: String,
            cancelReport: String,
            orderStatus: String = "pending"
        ): NavDirections =
                ActionClientScheduledTripsFragment2ToClientCancelReportFragment2(
                        orderId, orderType, cancelReport, orderStatus)
    }
}
