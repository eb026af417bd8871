/*
 * Wraps three wallet API calls (the balance, one page of transactions, and a charge) in cold flows
 * for callers. Each flow emits Loading, makes one call with the bearer token from
 * SharedPrefManager, then re-emits the result. Success carries the body, ApiError keeps the body
 * and status code, NetworkError keeps the error, and any other result becomes UnknownError holding
 * the result's text. Nothing runs until a flow is collected, and every collection repeats the
 * request.
 */
package com.app.captainone.repos.wallet

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.wallet.ChargeRequest
import com.app.captainone.data.models.wallet.ChargeResponse
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.data.models.wallet.WalletTransactionsResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state of its own between calls; everything comes from the injected preference store and
 * ServiceApi.
 */
class WalletRepositoryImpl @Inject constructor(
    private val mShared: SharedPrefManager,
    private val api: ServiceApi
): WalletInterface{
    // The auth argument is not used; the stored bearer token is sent instead.
    override suspend fun getWallet(auth:String): Flow<NetworkResponse<WalletResponse, BaseResponse>> = flow {
        // Loading goes out before the suspend call, so collectors can show progress while the
        // request runs.
        emit(NetworkResponse.Loading)
        // The token is read when the flow is collected, not when it is built, so a token stored in
        // between is still used.
        when (val response = api.getWallet(mShared.bearerToken)) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body, response.code
                )
            )
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(
                NetworkResponse.UnknownError(Throwable(response.toString()))
            )
        }
    }

    /**
     * The page number is passed to the API as given, with no range check here.
     */
    override suspend fun getTransactions(auth: String, page: Int): Flow<NetworkResponse<WalletTransactionsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        when (val response = api.getWalletTransAction(mShared.bearerToken,page)) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit( NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }

    /**
     * The request object is sent unchanged, so collecting this flow twice sends the charge twice.
     */
    override suspend fun charge(auth: String, chargeRequest: ChargeRequest): Flow<NetworkResponse<ChargeResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        when (val response = api.charge(mShared.bearerToken,chargeRequest)) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit( NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }
}
