/*
 * Turns a navigation event of the rewards and points screens into a move along the graph the
 * fragment sits in (rewards_and_offers_nav_graph, or home_nav_graph for the profile's points).
 * Offer ids go as text; views go as shared-element extras. A failed move is printed and the
 * screen stays where it is.
 */
package com.app.captainone.presentation.offersAndRewards

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.app.captainone.presentation.offersAndRewards.points.PointsHistoryFragmentDirections

class RewardsAndOffersNavigationController(
    private val navController: NavController
) {

    fun navigate(state: RewardsAndOffersNavigationIntent) {
        try {
            when (state) {
                is RewardsAndOffersNavigationIntent.RewardsAndOffersToPoints ->
                    navController.navigate(
                        RewardsAndOffersFragmentDirections.actionRewardsAndOffersFragmentToPointsHistoryFragment()
                    )

                is RewardsAndOffersNavigationIntent.RewardsAndOffersToOfferDetails ->
                    navController.navigate(
                        RewardsAndOffersFragmentDirections.actionRewardsAndOffersFragmentToOffersDetailsFragment(
                            state.offerId.toString(), state.flag
                        ),
                        FragmentNavigatorExtras(*state.views)
                    )

                is RewardsAndOffersNavigationIntent.PointsToPointsHistory ->
                    navController.navigate(
                        PointsHistoryFragmentDirections.actionPointsHistoryFragmentToAllPointsHistoryFragment()
                    )

                is RewardsAndOffersNavigationIntent.PointsHistoryToOfferDetails ->
                    navController.navigate(
                        PointsHistoryFragmentDirections.actionPointsHistoryFragmentToOffersDetailsFragment2(
                            state.offerId.toString(), state.flag
                        )
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
