/*
 * Navigation directions from the wallet screen: the two actions of wallet_nav_graph, neither
 * carrying arguments.
 */
package com.app.captainone.presentation.wallet.walletFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

/**
 * Only the companion's functions are meant to be used, because the private constructor stops any
 * instance being made.
 */
class ClientWalletFragmentDirections private constructor() {
    companion object {
        /**
         * WalletNavigationController passes this to navigate for WalletToAllTransactions;
         * ActionOnlyNavDirections carries only the action id, so the destination gets an empty
         * arguments bundle.
         */
        fun actionClientWalletFragmentToClientAllTransactionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clientWalletFragment_to_clientAllTransactionFragment)

        /**
         * Used for WalletToChargeWallet, and it also carries no arguments.
         */
        fun actionClientWalletFragmentToClientRechargeWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clientWalletFragment_to_clientRechargeWalletFragment)
    }
}
