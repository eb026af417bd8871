/*
 * These are the wallet view model's load and charge events, each carrying the auth string, and the
 * transaction load also carries a page number.
 */
package com.app.captainone.presentation.wallet

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.wallet.ChargeRequest

sealed class WalletStateIntent : BaseViewModel.AllStateEvent() {
    data class GetWallet(val auth: String) : WalletStateIntent()
    data class GetWalletTransactions(val auth: String, val page: Int) : WalletStateIntent()
    data class Charge(val auth: String, val chargeRequest: ChargeRequest) : WalletStateIntent()
}
