/*
 * When directions for the order arrive, hides progress and navigates to order completion, passing
 * the order type's string.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.presentation.order.OrderNavigatorIntent

fun ChooseLocationFragment.observePreparingOrder(it: LocationDirectionsResponse){

    showAndHideProgress(false)

    // Skipped when mNavigator is null.
    mNavigator?.navigate(OrderNavigatorIntent.SelectLocationToCompleteOrder(mOrderType?.str))

}
