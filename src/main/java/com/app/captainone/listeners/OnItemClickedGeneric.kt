/*
 * Callback for a list item tapped, with the kind of tap, the item and its position.
 */
package com.app.captainone.listeners

interface OnItemClickedGeneric<T> {
  fun onItemClick(type: String, data: T, position: Int)
}
