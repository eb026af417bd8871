package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.presentation.home.HomeNavigatorIntent

/**
 * Once directions for the order arrive, hides progress and, if a navigator is attached, opens the
 * complete-order screen.
 */
internal fun DummyClientHomeFragment.handlePreparingOrder(response: LocationDirectionsResponse) {
    showAndHideProgress(false)
    mNavigator?.navigate(
        HomeNavigatorIntent.HomeToCompleteOrder()
    )
}
