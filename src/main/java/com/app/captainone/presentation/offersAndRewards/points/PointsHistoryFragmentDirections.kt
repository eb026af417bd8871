/*
 * Builds the navigation actions that leave the points history screen. One goes to the full points
 * history and carries no arguments. The other goes to offer details and carries an offer id and a
 * flag. The private constructor leaves the companion factories as the only entry point.
 */
package com.app.captainone.presentation.offersAndRewards.points

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

class PointsHistoryFragmentDirections private constructor() {
    companion object {
        fun actionPointsHistoryFragmentToAllPointsHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pointsHistoryFragment_to_allPointsHistoryFragment)

        fun actionPointsHistoryFragmentToOffersDetailsFragment2(
            offerId: String = "0", flag: String = "offer"
        ): NavDirections = ActionPointsHistoryFragmentToOffersDetailsFragment2(offerId, flag)
    }

    private data class ActionPointsHistoryFragmentToOffersDetailsFragment2(
        val offerId: String = "0",
        val flag: String = "offer"
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_pointsHistoryFragment_to_offersDetailsFragment2

        /**
         * The bundle is rebuilt on each read. It uses the keys that
         * OffersDetailsFragmentArgs.fromBundle reads, so unset values arrive as "0" and "offer".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                result.putString("flag", this.flag)
                return result
            }
    }
}
