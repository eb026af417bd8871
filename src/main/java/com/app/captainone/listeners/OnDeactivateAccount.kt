/*
 * Callback for the user's answer in the delete-account dialog.
 */
package com.app.captainone.listeners

interface OnDeactivateAccount {
  fun onDeactivateAccountListener(data: String)
}
