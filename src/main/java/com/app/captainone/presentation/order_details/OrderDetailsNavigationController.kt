/*
 * Turns a navigation event from the order details screen into a move to the finish screen or the
 * cancel/report screen. Each branch wraps the event's views as shared-element extras and builds
 * the matching generated direction from the event's fields. Cancel and report reach the same
 * destination and differ only in the mode string passed along.
 */
package com.app.captainone.presentation.order_details

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.app.captainone.presentation.order_details.main_details.ClientOrderDetailsFragmentDirections

class OrderDetailsNavigationController(
    private val navController: NavController
) {

    fun navigate(state: DetailsNavigatorIntent) {
        // Any exception from navigating, such as an action not available from the current
        // destination, is printed and swallowed, so the screen stays where it is.
        try {
            when (state) {
                is DetailsNavigatorIntent.DetailsToFinish -> {
                    // The spread turns the event's array of view/name pairs into the vararg the
                    // extras builder expects.
                    val extras = FragmentNavigatorExtras(
                        *state.views
                    )
                    navController.navigate(
                        ClientOrderDetailsFragmentDirections.actionClientOrderDetailsFragmentToFinishOrderDetailsFragment(
                            state.orderId,
                            state.orderType
                        ),
                        extras
                    )
                }

                is DetailsNavigatorIntent.DetailsToCancel -> {
                    val extras = FragmentNavigatorExtras(
                        *state.views
                    )
                    navController.navigate(
                        ClientOrderDetailsFragmentDirections.actionClientOrderDetailsFragmentToClientCancelReportFragment(
                            state.orderStatus,
                            state.orderId,
                            "cancel",
                            state.orderType,
                            state.shouldCancel
                        ),
                        extras
                    )
                }

                is DetailsNavigatorIntent.DetailsToReport -> {
                    val extras = FragmentNavigatorExtras(
                        *state.views
                    )
                    // No shouldCancel is passed here, so the generated direction uses that
                    // argument's default.
                    navController.navigate(
                        ClientOrderDetailsFragmentDirections.actionClientOrderDetailsFragmentToClientCancelReportFragment(
                            state.orderStatus,
                            state.orderId,
                            "report",
                            state.orderType
                        ),
                        extras
                    )
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
