/*
 * Builds the navigation actions that leave the location chooser: one to the order-completion
 * screen, which carries order_type in its arguments bundle, and one to the add-location screen,
 * which has no arguments.
 */
package com.app.captainone.presentation.order.choose_location

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

class ChooseLocationFragmentDirections private constructor() {
    /**
     * Its default is "0", unlike the "normal_trip" default in ChooseLocationFragmentArgs, so a
     * caller that omits orderType sends "0".
     */
    private data class ActionChooseLocationFragmentToCompleteOrderFragment(
        val orderType: String? = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_chooseLocationFragment_to_completeOrderFragment

        /**
         * Each read builds a new Bundle from the current orderType.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_type", this.orderType)
                return result
            }
    }

    companion object {
        fun actionChooseLocationFragmentToCompleteOrderFragment(orderType: String? = "0"):
                NavDirections = ActionChooseLocationFragmentToCompleteOrderFragment(orderType)

        fun actionChooseLocationFragmentToClientAddLocationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseLocationFragment_to_clientAddLocationFragment)
    }
}
