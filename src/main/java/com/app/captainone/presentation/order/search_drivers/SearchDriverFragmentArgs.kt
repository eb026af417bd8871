/*
 * Holds the order id and order type passed to the driver-search screen, and moves them to and from
 * a Bundle or SavedStateHandle under the keys "order_id" and "order_type". Each key is checked on
 * its own, so one can be present while the other falls back. A missing id becomes "0" and a
 * missing type becomes "normal_trip".
 */
package com.app.captainone.presentation.order.search_drivers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchDriverFragmentArgs(
  val orderId: String? = "0",
  val orderType: String? = "normal_trip"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_id", this.orderId)
    result.putString("order_type", this.orderType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order_id", this.orderId)
    result.set("order_type", this.orderType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchDriverFragmentArgs {
      bundle.classLoader = SearchDriverFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("order_id")) {
        // A key stored with a null value gives null here rather than the default.
        __orderId = bundle.getString("order_id")
      } else {
        __orderId = "0"
      }
      val __orderType : String?
      if (bundle.containsKey("order_type")) {
        __orderType = bundle.getString("order_type")
      } else {
        __orderType = "normal_trip"
      }
      return SearchDriverFragmentArgs(__orderId, __orderType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchDriverFragmentArgs {
      // Uses the same keys and defaults as fromBundle, so a screen restored from saved state sees
      // the same values as one opened by navigation.
      val __orderId : String?
      if (savedStateHandle.contains("order_id")) {
        __orderId = savedStateHandle["order_id"]
      } else {
        __orderId = "0"
      }
      val __orderType : String?
      if (savedStateHandle.contains("order_type")) {
        __orderType = savedStateHandle["order_type"]
      } else {
        __orderType = "normal_trip"
      }
      return SearchDriverFragmentArgs(__orderId, __orderType)
    }
  }
}
