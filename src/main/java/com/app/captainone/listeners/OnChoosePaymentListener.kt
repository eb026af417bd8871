/*
 * Callback for a chosen payment type, with an optional display name defaulting to null.
 */
package com.app.captainone.listeners

interface OnChoosePaymentListener {
  fun onChoosePayment(type: AllPaymentType, displayName: String? = null)
}
