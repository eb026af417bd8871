/*
 * Carries the order type for the complete-order screen between a navigation Bundle or
 * SavedStateHandle and a typed object, under the key "order_type". The to- methods write that key
 * and the from- methods read it back, so both sides must use the same string. When the key is
 * absent, the type falls back to "0".
 */
package com.app.captainone.presentation.order.complete_order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompleteOrderFragmentArgs(
  val orderType: String? = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_type", this.orderType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order_type", this.orderType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompleteOrderFragmentArgs {
      bundle.classLoader = CompleteOrderFragmentArgs::class.java.classLoader
      val __orderType : String?
      if (bundle.containsKey("order_type")) {
        // A key that is present but holds null yields null here, not the default; only a missing
        // key gives "0".
        __orderType = bundle.getString("order_type")
      } else {
        __orderType = "0"
      }
      return CompleteOrderFragmentArgs(__orderType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CompleteOrderFragmentArgs {
      val __orderType : String?
      if (savedStateHandle.contains("order_type")) {
        __orderType = savedStateHandle["order_type"]
      } else {
        __orderType = "0"
      }
      return CompleteOrderFragmentArgs(__orderType)
    }
  }
}
