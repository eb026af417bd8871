/*
 * Callback for a tapped saved address and its list position.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse

interface OnAddressClick {
  fun onAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int)
}
