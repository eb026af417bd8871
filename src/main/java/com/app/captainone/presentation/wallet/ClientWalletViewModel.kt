/*
 * Turns wallet intents into repository calls on the io dispatcher and republishes each result
 * through a shared flow. Success bodies go to wallet, walletTransActions or charge, and every
 * other response goes to walletError. Failed intents are passed to addEvent and successful ones to
 * clearEvent, and a RetryRequest re-dispatches every intent held in mRetryList. A charge first
 * passes a local amount check, which reports through validateAmount instead of calling the
 * repository.
 */
package com.app.captainone.presentation.wallet

import androidx.lifecycle.viewModelScope

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.wallet.ChargeResponse
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.data.models.wallet.WalletTransactionsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.wallet.WalletInterface
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ClientWalletViewModel @Inject constructor(
    private val walletInterface: WalletInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * These flows use the default arguments, so there is no replay. A value emitted while nothing
     * collects is dropped, and a collector that subscribes late misses earlier results.
     */
    private val _wallet = MutableSharedFlow<WalletResponse>()
    val wallet: SharedFlow<WalletResponse> = _wallet.asSharedFlow()

    private val _walletTransActions = MutableSharedFlow<WalletTransactionsResponse>()
    val walletTransActions: SharedFlow<WalletTransactionsResponse> = _walletTransActions.asSharedFlow()

    private val _charge = MutableSharedFlow<ChargeResponse>()
    val charge: SharedFlow<ChargeResponse> = _charge.asSharedFlow()

    /**
     * Only isValidAmount emits here. It sends an ApiError whose first argument names the rejected
     * field, "amount".
     */
    private val _validateAmount =
        MutableSharedFlow<NetworkResponse<String, String>>()
    val validateAmount: SharedFlow<NetworkResponse<String, String>> = _validateAmount.asSharedFlow()

    /**
     * This flow receives every non-success response from all three request kinds. A collector must
     * tell them apart from the response alone.
     */
    private val _walletError =
        MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val walletError: SharedFlow<NetworkResponse<Any, BaseResponse>> = _walletError.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        // Each call starts a new scope on io. The per-request launch blocks below are children of
        // this outer coroutine.
        CoroutineScope(io).launch {
            when (state) {
                is WalletStateIntent.GetWallet -> {
                    // The request job is stored in secondIn, and collection of the repository
                    // flow happens inside it.
                    secondIn = (launch {
                        walletInterface.getWallet(state.auth).collect { response ->
                            when (response) {
                                is NetworkResponse.Success -> {
                                    // The body is emitted first. Then a newly built GetWallet with
                                    // the same auth is passed to clearEvent.
                                    _wallet.emit(response.body); clearEvent(
                                    WalletStateIntent.GetWallet(
                                        state.auth
                                    )
                                )
                                }
                                else -> {
                                    // The intent is rebuilt from the same auth, so a later
                                    // RetryRequest can dispatch an equivalent request before the
                                    // error is published.
                                    addEvent(WalletStateIntent.GetWallet(state.auth))
                                    _walletError.emit(response)
                                }
                            }

                        }
                    })
                }

                is WalletStateIntent.GetWalletTransactions -> {
                    secondIn = (launch {
                        // auth and page are forwarded unchanged. Paging is left to the repository
                        // and the caller.
                        walletInterface.getTransactions(state.auth, state.page)
                            .collect { response ->
                                when (response) {
                                    is NetworkResponse.Success -> {
                                        _walletTransActions.emit(response.body); clearEvent(
                                        WalletStateIntent.GetWalletTransactions(
                                            state.auth,
                                            state.page
                                        )
                                    )
                                    }
                                    else -> {
                                        // Both auth and page are kept, so a retry asks for the
                                        // same page that failed.
                                        addEvent(
                                            WalletStateIntent.GetWalletTransactions(
                                                state.auth,
                                                state.page
                                            )
                                        )
                                        _walletError.emit(response)
                                    }
                                }

                            }
                    })
                }

                is WalletStateIntent.Charge -> {
                    secondIn = (launch {
                        // The amount is converted to text and checked. For example, 0 becomes "0",
                        // which parses to 0F and fails the check. A failed check leaves the launch
                        // block before charge is called, so neither addEvent nor walletError is
                        // reached.
                        if (!isValidAmount(state.chargeRequest.amount.toString())) return@launch
                        walletInterface.charge(state.auth, state.chargeRequest).collect { response ->
                            when (response) {
                                is NetworkResponse.Success -> {
                                    _charge.emit(response.body); clearEvent(
                                    WalletStateIntent.Charge(
                                        state.auth,
                                        state.chargeRequest
                                    )
                                )
                                }
                                else -> {
                                    // The whole chargeRequest is kept, so a retry runs the amount
                                    // check again before charging.
                                    addEvent(
                                        WalletStateIntent.Charge(
                                            state.auth,
                                            state.chargeRequest
                                        )
                                    )
                                    _walletError.emit(response)
                                }
                            }

                        }
                    })
                }

                is AllStateEvent.RetryRequest -> {
                    // Every entry in mRetryList is passed back through setStateEvent. Each one
                    // starts its own scope and its own request.
                    for (i in 0 until mRetryList.size) {
                        setStateEvent(mRetryList[i])
                    }
                }
            }
        }
    }

    // Emits an "amount" error when the amount is empty, not a number or not positive
    private fun isValidAmount(amount: String): Boolean {
        // Examples: "" fails as empty. "abc" parses to null, which becomes 0F and fails. "-5"
        // fails because it is not above zero. "12.5" passes.
        if (amount.isEmpty() || (amount.toFloatOrNull() ?: 0F) <= 0F) {
            // The emit runs in a separate viewModelScope coroutine. This lets the function return
            // false at once without suspending.
            viewModelScope.launch {
                _validateAmount.emit(NetworkResponse.ApiError("amount", 0))
            }
            return false
        }
        return true
    }
}
