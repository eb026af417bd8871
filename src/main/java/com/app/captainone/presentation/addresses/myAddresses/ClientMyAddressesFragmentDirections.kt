/*
 * Builds the navigation actions that leave the my-addresses screen. One goes to the add-address
 * screen with no arguments, and one goes to the edit-address screen carrying an address id.
 */
package com.app.captainone.presentation.addresses.myAddresses

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

class ClientMyAddressesFragmentDirections private constructor() {
    private data class ActionClientMyAddressesFragmentToClientEditAddressFragment(
        val addressId: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_clientMyAddressesFragment_to_clientEditAddressFragment

        /**
         * Each read builds a new Bundle and puts addressId under the key that
         * ClientEditAddressFragmentArgs.fromBundle reads. Its "0" default matches that reader's
         * fallback.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("addressId", this.addressId)
                return result
            }
    }

    companion object {
        fun actionClientMyAddressesFragmentToClientAddAddressFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_clientMyAddressesFragment_to_clientAddAddressFragment)

        fun actionClientMyAddressesFragmentToClientEditAddressFragment(addressId: String = "0"):
                NavDirections = ActionClientMyAddressesFragmentToClientEditAddressFragment(addressId)
    }
}
