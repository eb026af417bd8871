/*
 * Converts the four string arguments of a cancel-report screen between a typed value and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * key, and fromBundle and fromSavedStateHandle read those same keys back, so a round trip works
 * only while the four methods use identical key strings. orderId, orderType and cancelReport are
 * required, and orderStatus falls back to "pending". Reading throws IllegalArgumentException when
 * a required key is absent, or when any key is present but holds null.
 */
package com.app.captainone.presentation.order.cancel_report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Two instances holding the same four strings compare equal, and copy can replace one argument
 * while keeping the rest.
 */
data class ClientCancelReportFragmentArgs(
    val orderId: String,
    val orderType: String,
    val cancelReport: String,
    val orderStatus: String = "pending"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The keys mix snake_case with "cancelReport", and the readers below repeat each spelling
        // exactly, so renaming a key means changing it in all four methods.
        result.putString("order_id", this.orderId)
        result.putString("order_type", this.orderType)
        result.putString("cancelReport", this.cancelReport)
        // orderStatus is always written, even when it still holds "pending", so a later read finds
        // the key and never reaches the default branch.
        result.putString("order_status", this.orderStatus)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Each call builds a new handle holding only these four entries, in the shape
        // fromSavedStateHandle expects.
        val result = SavedStateHandle()
        result["order_id"] = this.orderId
        result["order_type"] = this.orderType
        result["cancelReport"] = this.cancelReport
        result["order_status"] = this.orderStatus
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientCancelReportFragmentArgs {
            bundle.classLoader = ClientCancelReportFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getString("order_id")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __orderType : String?
            if (bundle.containsKey("order_type")) {
                __orderType = bundle.getString("order_type")
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"order_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue")
            }
            val __cancelReport : String?
            if (bundle.containsKey("cancelReport")) {
                __cancelReport = bundle.getString("cancelReport")
                if (__cancelReport == null) {
                    throw IllegalArgumentException("Argument \"cancelReport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancelReport\" is missing and does not have an android:defaultValue")
            }
            val __orderStatus : String?
            if (bundle.containsKey("order_status")) {
                __orderStatus = bundle.getString("order_status")
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"order_status\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderStatus = "pending"
            }
            // The positional order must follow the constructor's parameter order, because all four
            // parameters are Strings and a swap would still compile.
            return ClientCancelReportFragmentArgs(__orderId, __orderType, __cancelReport,
                    __orderStatus)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClientCancelReportFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("order_id")) {
                __orderId = savedStateHandle["order_id"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __orderType : String?
            if (savedStateHandle.contains("order_type")) {
                __orderType = savedStateHandle["order_type"]
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"order_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue")
            }
            val __cancelReport : String?
            if (savedStateHandle.contains("cancelReport")) {
                __cancelReport = savedStateHandle["cancelReport"]
                if (__cancelReport == null) {
                    throw IllegalArgumentException("Argument \"cancelReport\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancelReport\" is missing and does not have an android:defaultValue")
            }
            val __orderStatus : String?
            if (savedStateHandle.contains("order_status")) {
                __orderStatus = savedStateHandle["order_status"]
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"order_status\" is marked as non-null but was passed a null value")
                }
            } else {
                // The fallback mirrors the constructor default, so reading from a Bundle and
                // reading from a handle agree when order_status is missing.
                __orderStatus = "pending"
            }
            return ClientCancelReportFragmentArgs(__orderId, __orderType, __cancelReport,
                    __orderStatus)
        }
    }
}
