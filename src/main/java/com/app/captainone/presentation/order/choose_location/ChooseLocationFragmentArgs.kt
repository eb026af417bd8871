/*
 * Holds the single order_type navigation argument for the location chooser and converts it between
 * this data class, a Bundle and a SavedStateHandle. Both read paths fall back to "normal_trip"
 * only when the key is missing; a key that is present but holds null yields null.
 */
package com.app.captainone.presentation.order.choose_location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseLocationFragmentArgs(
    val orderType: String? = "normal_trip"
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
        fun fromBundle(bundle: Bundle): ChooseLocationFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = ChooseLocationFragmentArgs::class.java.classLoader
            val __orderType: String? = if (bundle.containsKey("order_type")) {
                bundle.getString("order_type")
            } else {
                "normal_trip"
            }
            return ChooseLocationFragmentArgs(__orderType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseLocationFragmentArgs {
            val __orderType: String? = if (savedStateHandle.contains("order_type")) {
                savedStateHandle["order_type"]
            } else {
                "normal_trip"
            }
            return ChooseLocationFragmentArgs(__orderType)
        }
    }
}
