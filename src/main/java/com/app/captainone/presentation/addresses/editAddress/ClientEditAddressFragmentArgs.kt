/*
 * Holds the address id passed to the edit-address screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "addressId". Both readers fall back to "0" when the key is
 * absent, so a value written by toBundle or toSavedStateHandle reads back unchanged.
 */
package com.app.captainone.presentation.addresses.editAddress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientEditAddressFragmentArgs(
    val addressId: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("addressId", this.addressId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressId", this.addressId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientEditAddressFragmentArgs {
            // Sets this class's own class loader on the bundle before any value is read from it.
            bundle.classLoader = ClientEditAddressFragmentArgs::class.java.classLoader
            val __addressId : String?
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getString("addressId")
                // A key that is present but holds null is an error, not a case for the "0"
                // fallback: a bundle containing addressId = null throws instead of opening with
                // the default.
                if (__addressId == null) {
                    throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __addressId = "0"
            }
            return ClientEditAddressFragmentArgs(__addressId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientEditAddressFragmentArgs {
            val __addressId : String?
            if (savedStateHandle.contains("addressId")) {
                __addressId = savedStateHandle["addressId"]
                // The same rule applies to the handle: an explicit null under the key throws, and
                // only a missing key yields "0".
                if (__addressId == null) {
                    throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value")
                }
            } else {
                __addressId = "0"
            }
            return ClientEditAddressFragmentArgs(__addressId)
        }
    }
}
