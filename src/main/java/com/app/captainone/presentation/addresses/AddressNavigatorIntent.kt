/*
 * Names the navigation targets from the address list: editing one address by id, or adding a new
 * one.
 */
package com.app.captainone.presentation.addresses

sealed class AddressNavigatorIntent {
    data class AddressesToEditAddress(val addressId: String): AddressNavigatorIntent()
    data class AddressesToAddAddress(val removeFromBackStack: Boolean = false): AddressNavigatorIntent()
}
