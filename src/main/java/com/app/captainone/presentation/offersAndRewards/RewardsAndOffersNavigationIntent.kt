/*
 * Lists the navigation requests the rewards, points and points history screens can raise, with the
 * data each target needs.
 */
package com.app.captainone.presentation.offersAndRewards

import android.view.View

sealed class RewardsAndOffersNavigationIntent {
    object RewardsAndOffersToPoints : RewardsAndOffersNavigationIntent()
    /**
     * offerId is an Int here, but the navigation arguments take a String, so whoever handles this
     * intent must convert it. This is a plain class, so instances are compared by identity.
     */
    class RewardsAndOffersToOfferDetails(
        val offerId: Int,
        val flag: String,
        vararg val views: Pair<View, String>,
    ) : RewardsAndOffersNavigationIntent()

    object PointsToPointsHistory : RewardsAndOffersNavigationIntent()
    data class PointsHistoryToOfferDetails(val offerId: Int, val flag: String) :
        RewardsAndOffersNavigationIntent()
}
