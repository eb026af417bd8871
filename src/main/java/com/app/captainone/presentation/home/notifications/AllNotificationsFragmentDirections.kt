/*
 * Builds the navigation action from the all-notifications screen to the client cancel-order screen
 * and packs the order details into an argument Bundle. Both the outer constructor and the action
 * class are private, so the companion factory is the only way to get an instance.
 */
package com.app.captainone.presentation.home.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class AllNotificationsFragmentDirections private constructor() {
  private data class ActionAllNotificationFragmentToClientCancelOrderFragmentOrder(
    public val orderStatus: String,
    public val orderId: String? = "0",
    public val cancelReport: String? = "cancel",
    public val orderType: String? = "normal_trip",
    public val shouldCancel: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_AllNotificationFragment_to_clientCancelOrderFragmentOrder

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. Its keys mix naming styles and must match the
        // argument names the destination reads. If only orderStatus is given, the Bundle holds
        // order_id "0", cancelReport "cancel", order_type "normal_trip" and should_cancel false.
        // If a caller passes null for a nullable field, null is stored instead of the default.
        val result = Bundle()
        result.putString("order_id", this.orderId)
        result.putString("cancelReport", this.cancelReport)
        result.putString("order_type", this.orderType)
    result.putBoolean("should_cancel", this.shouldCancel)
    result.putString("order_status", this.orderStatus)
        return result
      }
  }

  public companion object {
    public fun actionAllNotificationFragmentToClientCancelOrderFragmentOrder(
      orderStatus: String,
      orderId: String? = "0",
      cancelReport: String? = "cancel",
      orderType: String? = "normal_trip",
      shouldCancel: Boolean = false,
    ): NavDirections =
        ActionAllNotificationFragmentToClientCancelOrderFragmentOrder(orderStatus,
        orderId,
        cancelReport,
        orderType,
        shouldCancel)
  }
}
