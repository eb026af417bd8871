/*
 * Turns a navigation event of the home screens into a move along home_nav_graph. Events with views
 * pass them as shared-element extras. A failed move (an action not available from the current
 * destination) is printed and the screen stays where it is; events with no destination in this
 * graph do nothing.
 */
package com.app.captainone.presentation.home

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.app.captainone.R
import com.app.captainone.presentation.home.edit_profile.EditProfileFragmentDirections
import com.app.captainone.presentation.home.edit_profile.edit_phone.EditPhoneNumberFragmentDirections
import com.app.captainone.presentation.home.notifications.AllNotificationsFragmentDirections

/**
 * Holds only the NavController and keeps no state of its own, so a new instance can be made
 * whenever the NavController changes.
 */
class HomeNavigationController(
    private val navController: NavController
) {

    /**
     * Branches with no arguments navigate by raw action id; branches that carry arguments use the
     * generated Directions classes, which check the argument types at compile time. The pairs in
     * state.views are spread into FragmentNavigatorExtras as view-to-transition-name pairs for
     * shared-element transitions.
     */
    fun navigate(state: HomeNavigatorIntent) {
        // Actions resolve from the current destination, so a second call before the first move has
        // finished, for example on a double tap, throws here instead of crashing the app.
        try {
            // Every branch except the else calls navigate exactly once; the notification-to-cancel
            // branch always passes the text "cancel" as its third argument, whatever the event
            // holds.
            when (state) {
                is HomeNavigatorIntent.HomeToProfile ->
                    navController.navigate(R.id.action_clientHomeFragment_to_clientProfileFragment)

                is HomeNavigatorIntent.HomeToCompleteOrder ->
                    navController.navigate(R.id.action_dummyClientHomeFragment_to_completeOrderFragment2)

                is HomeNavigatorIntent.ProfileToEditProfile ->
                    navController.navigate(R.id.action_clientProfileFragment_to_editProfileFragment, null, null,
                        FragmentNavigatorExtras(*state.views))

                is HomeNavigatorIntent.ProfileToNotification ->
                    navController.navigate(R.id.action_clientProfileFragment_to_allNotificationsFragment, null, null,
                        FragmentNavigatorExtras(*state.views))

                is HomeNavigatorIntent.ProfileToPoints ->
                    navController.navigate(R.id.action_clientProfileFragment_to_profilePointsHistoryFragment, null, null,
                        FragmentNavigatorExtras(*state.views))

                is HomeNavigatorIntent.EditProfileToNameEdit ->
                    navController.navigate(
                        EditProfileFragmentDirections.actionEditProfileFragmentToProfileEditNameFragment(state.nameHolder),
                        FragmentNavigatorExtras(*state.views)
                    )

                is HomeNavigatorIntent.EditProfileToPhoneNumber ->
                    navController.navigate(
                        EditProfileFragmentDirections.actionEditProfileFragmentToEditPhoneNumberFragment(),
                        FragmentNavigatorExtras(*state.views)
                    )

                is HomeNavigatorIntent.EditPhoneToCodeVerification ->
                    navController.navigate(
                        EditPhoneNumberFragmentDirections.actionEditPhoneNumberFragmentToCodeVerificationFragment(
                            state.phone, state.flag, state.phoneCode
                        ),
                        FragmentNavigatorExtras(*state.views)
                    )

                is HomeNavigatorIntent.AllNotificationToCancel ->
                    navController.navigate(
                        AllNotificationsFragmentDirections.actionAllNotificationFragmentToClientCancelOrderFragmentOrder(
                            state.orderStatus, state.orderId, "cancel", state.orderType, state.shouldCancel
                        ),
                        FragmentNavigatorExtras(*state.views)
                    )

                else -> {}
            }
        } catch (e: Exception) {
            // Only printed: the caller gets no sign that the screen did not move.
            e.printStackTrace()
        }
    }
}
