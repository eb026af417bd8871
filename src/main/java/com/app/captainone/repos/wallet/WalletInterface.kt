/*
 * Declares the wallet calls (balance, a page of transactions, charge), each as a Flow of
 * NetworkResponse.
 */
package com.app.captainone.repos.wallet

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.wallet.ChargeRequest
import com.app.captainone.data.models.wallet.ChargeResponse
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.data.models.wallet.WalletTransactionsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call takes the auth token first and answers with a Flow whose error side is BaseResponse.
 */
interface WalletInterface {
    suspend fun getWallet(auth: String): Flow<NetworkResponse<WalletResponse, BaseResponse>>
    /**
     * page picks which page of wallet transactions comes back.
     */
    suspend fun getTransactions(auth: String, page: Int): Flow<NetworkResponse<WalletTransactionsResponse, BaseResponse>>
    /**
     * The ChargeRequest is the body, and the success side is ChargeResponse, not WalletResponse.
     */
    suspend fun charge(auth: String, chargeRequest: ChargeRequest): Flow<NetworkResponse<ChargeResponse, BaseResponse>>
}
