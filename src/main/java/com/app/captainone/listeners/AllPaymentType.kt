/*
 * Lists the payment methods with their raw string values and maps each to a localized display
 * label.
 */
package com.app.captainone.listeners

import android.content.Context
import com.app.captainone.R

enum class AllPaymentType(val str:String) {
  CASH("cash"),
  WALLET("wallet");

  companion object {
    /**
     * Any value other than CASH gets the wallet label, so a new constant would show wallet text.
     */
    fun getString(context: Context, payment: AllPaymentType): String {
      return when (payment) {
        CASH -> context.getString(R.string.cash_pay)
        else -> context.getString(R.string.wallet_pay)
      }
    }
  }
}
