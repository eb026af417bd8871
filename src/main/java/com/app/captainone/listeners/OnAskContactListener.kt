/*
 * Callback for a contact picked from the phone's contacts.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.create_order.AllContactModel

interface OnAskContactListener {
  fun onContactAskSuccess(data: AllContactModel)
}
