/*
 * Builds the navigation request from driver search to the client-cancel screen. The factory takes
 * six values, each with a default, and wraps them in a private NavDirections. Its arguments getter
 * packs them into a new Bundle, storing should_cancel as a boolean and the rest as strings.
 */
package com.app.captainone.presentation.order.search_drivers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.captainone.R

class SearchDriverFragmentDirections private constructor() {
  private data class ActionSearchDriverToClientCancelSecondOrder(
    val orderId: String? = "0",
    val reportCancel: String? = "cancel",
    val orderType: String? = "normal_trip",
    val shouldCancel: Boolean = false,
    val cancelReport: String? = "cancel",
    val orderStatus: String = "client_receive_offers"
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchDriver_to_clientCancelSecondOrder

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        result.putString("report_cancel", this.reportCancel)
        result.putString("order_type", this.orderType)
        result.putBoolean("should_cancel", this.shouldCancel)
        // report_cancel and cancel_report are separate keys with the same default, "cancel". Each
        // is filled only from its own parameter, so setting one leaves the other at its default.
        result.putString("cancel_report", this.cancelReport)
        result.putString("order_status", this.orderStatus)
        return result
      }
  }

  companion object {
    fun actionSearchDriverToClientCancelSecondOrder(
      orderId: String? = "0",
      reportCancel: String? = "cancel",
      orderType: String? = "normal_trip",
      shouldCancel: Boolean = false,
      cancelReport: String? = "cancel",
      orderStatus: String = "client_receive_offers"
    ): NavDirections =
        ActionSearchDriverToClientCancelSecondOrder(orderId, reportCancel, orderType, shouldCancel,
        cancelReport, orderStatus)}
}
