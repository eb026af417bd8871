/*
 * Implements TripsInterface by wrapping two ServiceApi calls, trip history and send-order-now, in
 * cold flows. Each flow first emits Loading, then makes the API call with the bearer token read
 * from SharedPrefManager, and finally re-emits the outcome as exactly one more NetworkResponse.
 * Nothing runs until the flow is collected, and collecting it again repeats the request.
 */
package com.app.captainone.repos.tripsHistory

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TripsRepositoryImpl @Inject constructor(
    private val mShared: SharedPrefManager,
    private val api: ServiceApi
) : TripsInterface {
    override suspend fun getTripsHistory(
        auth: String,
        status: String,
        page: Int
    ): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>> = flow {
        // Loading is emitted before the request so collectors can show progress while the suspend
        // call is pending.
        emit(NetworkResponse.Loading)
        // The token is read from mShared on every collection, so a token saved after the flow was
        // created is still the one sent.
        val response = api.getTripsHistory(
            auth = mShared.bearerToken,
            status = status,
            page = page
        )
        // Success, ApiError and NetworkError are rebuilt with their body, status code or error
        // respectively. Any other variant becomes an UnknownError holding the response's toString
        // text.
        when (response) {
            is NetworkResponse.Success -> {
                emit(NetworkResponse.Success(response.body))
            }
            is NetworkResponse.ApiError -> {
                emit(NetworkResponse.ApiError(response.body, response.code))
            }
            is NetworkResponse.NetworkError -> {
                emit(NetworkResponse.NetworkError(response.error))
            }
            else -> {
                emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }
    }

    override suspend fun sendOrderNow(
        auth: String,
        orderId: String
    ): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>> = flow {
        // Follows the same Loading-then-result sequence as getTripsHistory, with orderId as the
        // only request argument besides the token.
        emit(NetworkResponse.Loading)
        val response = api.sendOrderNow(
            auth = mShared.bearerToken,
            orderId = orderId
        )
        when (response) {
            is NetworkResponse.Success -> {
                emit(NetworkResponse.Success(response.body))
            }
            is NetworkResponse.ApiError -> {
                emit(NetworkResponse.ApiError(response.body, response.code))
            }
            is NetworkResponse.NetworkError -> {
                emit(NetworkResponse.NetworkError(response.error))
            }
            else -> {
                emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }
    }
}
