/*
 * Holds the other_address flag for the my-addresses screen and passes it through a Bundle or a
 * SavedStateHandle under the key "other_address", which is spelled differently from the Kotlin
 * property. A missing key reads as false on both paths.
 */
package com.app.captainone.presentation.addresses.myAddresses

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientMyAddressesFragmentArgs(
    val otherAddress: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("other_address", this.otherAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("other_address", this.otherAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientMyAddressesFragmentArgs {
            bundle.classLoader = ClientMyAddressesFragmentArgs::class.java.classLoader
            val __otherAddress : Boolean
            if (bundle.containsKey("other_address")) {
                // getBoolean returns a primitive, so there is no null case to reject on this path,
                // unlike fromSavedStateHandle.
                __otherAddress = bundle.getBoolean("other_address")
            } else {
                __otherAddress = false
            }
            return ClientMyAddressesFragmentArgs(__otherAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientMyAddressesFragmentArgs {
            val __otherAddress : Boolean?
            if (savedStateHandle.contains("other_address")) {
                __otherAddress = savedStateHandle["other_address"]
                // The handle stores boxed values, so a null can sit under the key, and it is
                // rejected rather than read as false.
                if (__otherAddress == null) {
                    throw IllegalArgumentException("Argument \"other_address\" of type boolean does not support null values")
                }
            } else {
                __otherAddress = false
            }
            return ClientMyAddressesFragmentArgs(__otherAddress)
        }
    }
}
