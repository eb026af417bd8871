/*
 * Turns a navigation event of the wallet screens into a move along wallet_nav_graph. A failed move
 * is printed and the screen stays where it is.
 */
package com.app.captainone.presentation.wallet

import androidx.navigation.NavController
import com.app.captainone.presentation.wallet.walletFragment.ClientWalletFragmentDirections

class WalletNavigationController(
    private val navController: NavController
) {

    fun navigate(state: WalletIntent) {
        try {
            when (state) {
                is WalletIntent.WalletToChargeWallet ->
                    navController.navigate(ClientWalletFragmentDirections.actionClientWalletFragmentToClientRechargeWalletFragment())

                is WalletIntent.WalletToAllTransactions ->
                    navController.navigate(ClientWalletFragmentDirections.actionClientWalletFragmentToClientAllTransactionFragment())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
