/*
 * Callbacks for a tapped saved address and its list position, and for making it the default.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse

interface OnAddressClick {
  fun onAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int)
  fun setDefaultAddress(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int)
}
