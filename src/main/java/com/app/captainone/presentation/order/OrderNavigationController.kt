/*
 * Moves between the order screens: it sets the activity's graph (create an order, or search
 * drivers for an existing one) and follows the graphs' actions for each OrderNavigatorIntent.
 */
package com.app.captainone.presentation.order

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.app.captainone.R
import com.app.captainone.presentation.order.choose_location.ChooseLocationFragmentDirections
import com.app.captainone.presentation.order.complete_order.CompleteOrderFragmentDirections
import com.app.captainone.presentation.order.search_drivers.SearchDriverFragmentDirections

/**
 * Keeps no state besides the NavController, so each call acts on whatever graph and destination
 * that controller shows at the time.
 */
class OrderNavigationController(
    private val navController: NavController
) {

    /**
     * The two graph-setting intents replace the whole back stack and pass their values as the new
     * start destination's arguments under "order_type" and "order_id". The other intents follow
     * actions that exist only from one fragment, so that fragment must be the current destination.
     */
    fun navigate(state: OrderNavigatorIntent) {
        try {
            when (state) {
                is OrderNavigatorIntent.StartCreateOrder -> navController.setGraph(
                    R.navigation.create_order_nav_graph, bundleOf("order_type" to state.orderType)
                )

                is OrderNavigatorIntent.StartSearchingDriver -> navController.setGraph(
                    R.navigation.search_driver_nav_graph,
                    bundleOf("order_id" to state.orderId, "order_type" to state.orderType)
                )

                is OrderNavigatorIntent.SearchToCancel -> navController.navigate(
                    SearchDriverFragmentDirections.actionSearchDriverToClientCancelSecondOrder(
                        orderId = state.orderId,
                        orderType = state.orderType,
                        shouldCancel = state.shouldCancel,
                        cancelReport = state.cancelReport
                    ),
                    FragmentNavigatorExtras(*state.views)
                )

                is OrderNavigatorIntent.CompleteOrderToSearchDriver -> navController.navigate(
                    CompleteOrderFragmentDirections.actionCompleteOrderFragmentToSearchDriverFragment(state.orderId)
                )

                is OrderNavigatorIntent.SelectLocationToCompleteOrder -> navController.navigate(
                    ChooseLocationFragmentDirections.actionChooseLocationFragmentToCompleteOrderFragment(state.orderType)
                )

                // Both intents take the same action from ChooseLocationFragment to the
                // add-location screen and carry no data.
                OrderNavigatorIntent.SelectLocationsToAddAddress,
                OrderNavigatorIntent.ChooseLocationsToAddAddress -> navController.navigate(
                    ChooseLocationFragmentDirections.actionChooseLocationFragmentToClientAddLocationFragment()
                )
            }
        } catch (e: Exception) {
            // NavController throws IllegalArgumentException when an action is unknown from the
            // current destination, for example on a second tap after the screen has already moved.
            // Any such exception is printed here, and the call returns with the screen unchanged.
            e.printStackTrace()
        }
    }
}
