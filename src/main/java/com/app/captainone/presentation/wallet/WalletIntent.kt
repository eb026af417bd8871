/*
 * These are the navigation targets from the wallet screen, and removeFromBackStack is false unless
 * the caller sets it.
 */
package com.app.captainone.presentation.wallet

sealed class WalletIntent {
    data class WalletToChargeWallet(val removeFromBackStack: Boolean=false) : WalletIntent()
    data class WalletToAllTransactions(val removeFromBackStack: Boolean=false) : WalletIntent()
}
