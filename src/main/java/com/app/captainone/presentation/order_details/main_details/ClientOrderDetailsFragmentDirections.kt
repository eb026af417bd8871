/*
 * Builds the navigation actions that leave the client order details screen, one toward finished
 * order details and one toward the cancel report screen. Each private action class pairs a fixed
 * action id from R with a Bundle built from its fields. The companion's factory functions are the
 * only way to obtain these actions, and they return them typed as NavDirections. The private
 * constructor keeps the outer class itself from being created.
 */
package com.app.captainone.presentation.order_details.main_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class ClientOrderDetailsFragmentDirections private constructor() {
  private data class ActionClientOrderDetailsFragmentToFinishOrderDetailsFragment(
    val orderId: String? = "0",
    val orderType: String? = "normal_trip"
  ) : NavDirections {
    override val actionId: Int = R.id.action_clientOrderDetailsFragment_to_finishOrderDetailsFragment

    /**
     * Built fresh on each read, using the same keys that FinishOrderDetailsFragmentArgs reads, so
     * values passed here reach that screen unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        result.putString("order_type", this.orderType)
        return result
      }
  }

  private data class ActionClientOrderDetailsFragmentToClientCancelReportFragment(
    val orderStatus: String,
    val orderId: String? = "0",
    val cancelReport: String? = "cancel",
    val orderType: String? = "normal_trip",
    val shouldCancel: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_clientOrderDetailsFragment_to_clientCancelReportFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        // This key is spelled "cancelReport" in camelCase, unlike the snake_case keys beside it.
        // The receiving side has to read this exact string.
        result.putString("cancelReport", this.cancelReport)
        result.putString("order_type", this.orderType)
        result.putBoolean("should_cancel", this.shouldCancel)
        result.putString("order_status", this.orderStatus)
        return result
      }
  }

  companion object {
    fun actionClientOrderDetailsFragmentToFinishOrderDetailsFragment(
      orderId: String? = "0",
      orderType: String? = "normal_trip"
    ): NavDirections = ActionClientOrderDetailsFragmentToFinishOrderDetailsFragment(orderId,
        orderType)

    /**
     * Only orderStatus is required. Calling with just a status such as "accepted" yields order id
     * "0", cancelReport "cancel", order type "normal_trip" and shouldCancel false.
     */
    fun actionClientOrderDetailsFragmentToClientCancelReportFragment(
      orderStatus: String,
      orderId: String? = "0",
      cancelReport: String? = "cancel",
      orderType: String? = "normal_trip",
      shouldCancel: Boolean = false
    ): NavDirections = ActionClientOrderDetailsFragmentToClientCancelReportFragment(
        orderStatus, orderId, cancelReport, orderType, shouldCancel)
  }
}
