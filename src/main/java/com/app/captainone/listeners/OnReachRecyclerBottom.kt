/*
 * Callback telling whether a list has been scrolled to its last item.
 */
package com.app.captainone.listeners

interface OnReachRecyclerBottom {
  fun onReachBottom(reach: Boolean)
}
