/*
 * Carries the arguments for the client order details screen: a required order status plus an
 * optional order id and order type. toBundle and toSavedStateHandle write all three under
 * "order_id", "order_type" and "order_status", and the two factory methods read them back. The "0"
 * and "normal_trip" defaults apply only when those keys are absent. Order status has no default,
 * so reading throws IllegalArgumentException when its key is missing or holds null.
 */
package com.app.captainone.presentation.order_details.main_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * orderStatus comes first and is non-null, so positional construction always needs it, while the
 * two nullable fields can keep their defaults.
 */
data class ClientOrderDetailsFragmentArgs(
    val orderStatus: String,
    val orderId: String? = "0",
    val orderType: String? = "normal_trip"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        result.putString("order_type", this.orderType)
        result.putString("order_status", this.orderStatus)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("order_id", this.orderId)
        result.set("order_type", this.orderType)
        result.set("order_status", this.orderStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientOrderDetailsFragmentArgs {
            bundle.classLoader = ClientOrderDetailsFragmentArgs::class.java.classLoader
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
            // The optional values are read before the required status is checked, so a missing
            // status throws even when id and type are present. For example, a Bundle holding only
            // order_id "12" fails here.
            if (bundle.containsKey("order_status")) {
                val orderStatus : String?
                orderStatus = bundle.getString("order_status")
                // A key that is present but set to null is rejected with its own message, separate
                // from the missing-key case below.
                if (orderStatus == null) {
                    throw IllegalArgumentException("Argument \"order_status\" is marked as non-null but was passed a null value.")
                } else {
                    return ClientOrderDetailsFragmentArgs(orderStatus, __orderId, __orderType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_status\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientOrderDetailsFragmentArgs {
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
            // Uses the same two-stage check as fromBundle: an absent key and a stored null are
            // reported with different messages.
            if (savedStateHandle.contains("order_status")) {
                val orderStatus : String?
                orderStatus = savedStateHandle["order_status"]
                if (orderStatus == null) {
                    throw IllegalArgumentException("Argument \"order_status\" is marked as non-null but was passed a null value")
                } else {
                    return ClientOrderDetailsFragmentArgs(orderStatus, __orderId, __orderType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_status\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
