/*
 * Builds the navigation action that leaves the rating screen for the client's previous orders
 * (the trips history, deliveryListFragment in order_details_nav_graph), with the list's order type
 * and whether that screen only goes back.
 */
package com.app.captainone.presentation.order_details.finished_order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class FinishOrderDetailsFragmentDirections private constructor() {
  private data class ActionFinishOrderDetailsFragmentToDeliveryListFragment(
    val deliveryOrderType: Int,
    val onlyBack: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_finishOrderDetailsFragment_to_deliveryListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deliveryOrderType", this.deliveryOrderType)
        result.putBoolean("onlyBack", this.onlyBack)
        return result
      }
  }

  companion object {
    fun actionFinishOrderDetailsFragmentToDeliveryListFragment(deliveryOrderType: Int, onlyBack: Boolean): NavDirections =
        ActionFinishOrderDetailsFragmentToDeliveryListFragment(deliveryOrderType, onlyBack)
  }
}
