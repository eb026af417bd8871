/*
 * Callbacks from the edit-address sheet: edit or remove the address at a list position.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse

interface EditAddressClick {
  fun onEditAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int)
  fun onRemoveAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int)
}
