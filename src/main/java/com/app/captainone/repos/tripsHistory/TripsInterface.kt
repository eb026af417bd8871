/*
 * Declares the trips history calls (a page of orders by status, send a scheduled order now), each
 * as a Flow of NetworkResponse.
 */
package com.app.captainone.repos.tripsHistory

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

interface TripsInterface {
    suspend fun getTripsHistory(auth: String, status: String, page: Int): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>>
    suspend fun sendOrderNow(auth: String, orderId: String): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>>
}
