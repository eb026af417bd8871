/*
 * Callback for the contact chosen as the person a trip is for.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.create_order.AllContactModel

interface OnUpdateTripTo {
  fun onUpdateTripTo(contactModel: AllContactModel)
}
