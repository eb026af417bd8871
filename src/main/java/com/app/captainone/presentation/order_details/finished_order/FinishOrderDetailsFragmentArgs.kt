/*
 * Carries the order id and order type handed to the finished order details screen, converting them
 * to and from a Bundle or a SavedStateHandle under the keys "order_id" and "order_type". Both
 * directions use the same keys, so writing an instance and reading it back gives an equal
 * instance. A missing key falls back to "0" or "normal_trip".
 */
package com.app.captainone.presentation.order_details.finished_order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FinishOrderDetailsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): FinishOrderDetailsFragmentArgs {
            bundle.classLoader = FinishOrderDetailsFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("order_id")) {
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
            return FinishOrderDetailsFragmentArgs(__orderId, __orderType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinishOrderDetailsFragmentArgs {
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
            return FinishOrderDetailsFragmentArgs(__orderId, __orderType)
        }
    }
}
