/*
 * Lists the requests an address view model can receive, each an AllStateEvent carrying the auth
 * value plus what its operation needs: a page for the full list, an address id for details, delete
 * and edit, and an AddAddressRequest body for adding or editing.
 */
package com.app.captainone.presentation.addresses

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.clientAddresses.AddAddressRequest

sealed class AddressesStateIntent: BaseViewModel.AllStateEvent() {
    data class AllAddresses(val auth: String, val page: Int): AddressesStateIntent()
    data class RecentAndSavesAddresses(val auth: String): AddressesStateIntent()
    data class AddressDetails(val auth: String, val addressId: String): AddressesStateIntent()
    data class DeleteAddress(val auth: String, val addressId: String): AddressesStateIntent()
    data class EditAddress(val auth: String, val addAddressRequest: AddAddressRequest, val addressId: String): AddressesStateIntent()
    data class AddAddress(val auth: String, val addAddressRequest: AddAddressRequest): AddressesStateIntent()
}
