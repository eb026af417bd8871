/*
 * Callback for the button chosen in a permission dialog.
 */
package com.app.captainone.listeners

interface OnPermissionDialogListener<T> {
  fun onPermissionDialogClicked(data: T)
}
