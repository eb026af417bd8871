/*
 * Builds the navigation request from the complete-order screen to driver search. The factory wraps
 * an order id and type in a private NavDirections, which builds a new Bundle each time its
 * arguments are read.
 */
package com.app.captainone.presentation.order.complete_order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class CompleteOrderFragmentDirections private constructor() {
  private data class ActionCompleteOrderFragmentToSearchDriverFragment(
    val orderId: String = "0",
    val orderType: String? = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeOrderFragment_to_searchDriverFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        // The key is always written, even when the value is null, so the receiver's "normal_trip"
        // default never applies on this path.
        result.putString("order_type", this.orderType)
        return result
      }
  }

  companion object {
    fun actionCompleteOrderFragmentToSearchDriverFragment(orderId: String = "0", orderType: String? =
        "0"): NavDirections = ActionCompleteOrderFragmentToSearchDriverFragment(orderId, orderType)}
}
