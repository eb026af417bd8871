/*
 * Turns an address navigation request into a move of the addresses nav host: to the add-address
 * screen or to the edit-address screen with the address id.
 */
package com.app.captainone.presentation.addresses

import androidx.navigation.NavController
import com.app.captainone.presentation.addresses.myAddresses.ClientMyAddressesFragmentDirections

class AddressNavigationController(
    private val navController: NavController
) {

    fun navigate(state: AddressNavigatorIntent) {
        // Like the other navigation controllers, a failed move is printed and the screen stays.
        try {
            when (state) {
                is AddressNavigatorIntent.AddressesToAddAddress -> navController.navigate(
                    ClientMyAddressesFragmentDirections.actionClientMyAddressesFragmentToClientAddAddressFragment()
                )

                is AddressNavigatorIntent.AddressesToEditAddress -> navController.navigate(
                    ClientMyAddressesFragmentDirections.actionClientMyAddressesFragmentToClientEditAddressFragment(
                        state.addressId
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
