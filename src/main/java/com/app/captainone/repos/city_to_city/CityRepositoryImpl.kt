/*
 * Implements CityInterface by calling ServiceApi with the bearer token held in SharedPrefManager
 * and re-emitting the result through a cold Flow. Each method first emits Loading, makes one API
 * call, then emits exactly one final state: Success, ApiError, NetworkError or UnknownError.
 * Because the work sits inside a flow builder, nothing runs until the flow is collected, and each
 * new collection repeats the request.
 */
package com.app.captainone.repos.city_to_city

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CityRepositoryImpl @Inject constructor(
    private val api: ServiceApi,
    private val mShared: SharedPrefManager
) :
    CityInterface {
    override suspend fun getAllCityOrder(
        status: String,
        fromCity: Int?,
        toCity: Int?,
        date: String?,
        page: Int
    )
            : Flow<NetworkResponse<AllReturnTripResponse, BaseResponse>> {
        // The token is read inside the flow block, so the request uses the value current at
        // collection time, not the one present when getAllCityOrder was called.
        return flow {
            emit(NetworkResponse.Loading)
            when (val response =
                api.getAllCityOrder(
                    auth = mShared.bearerToken,
                    status = status,
                    fromCity = fromCity,
                    toCity = toCity,
                    date = date,
                    page = page
                )) {
                is NetworkResponse.Success -> {
                    val couponModel: AllReturnTripResponse = response.body
                    emit(
                        NetworkResponse.Success(
                            body = couponModel,
                        )
                    )
                }
                is NetworkResponse.ApiError ->
                    emit(NetworkResponse.ApiError(body = response.body, code = response.code))
                is NetworkResponse.NetworkError -> {
                    // NetworkError keeps the original throwable, so the cause of a connectivity
                    // failure reaches the collector.
                    emit(NetworkResponse.NetworkError(error = response.error))
                }
                else -> {
                    // Any other response variant becomes UnknownError, with the response's
                    // toString text as the Throwable message.
                    emit(NetworkResponse.UnknownError(error = Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun bookTripNow(
        cityTripId: Int?,
        actualDistance: Int?,
        expectedRoute: ArrayList<LatLng>,
        paymentType: String,
        transactionId: String,
        transactionStatus: String
    )
            : Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            // The booking fields are packed into one map under snake_case keys. A null cityTripId
            // or actualDistance is stored as a null value under its key rather than being left
            // out.
            val queryPart: HashMap<String, Any?> = hashMapOf(
                "city_to_city_trip_id" to cityTripId,
                "actual_distance" to actualDistance,
                "expected_route" to expectedRoute,
                "payment_type" to paymentType,
                "transaction_id" to transactionId,
                "transaction_status" to transactionStatus,
            )
            when (val response =
                api.bookTripNow(
                    auth = mShared.bearerToken,
                    tripDetails = queryPart
                )) {
                is NetworkResponse.Success -> {
                    // Success wraps the received body in a new Success, and the body itself is
                    // passed through unchanged.
                    val couponModel: OrderDetailsResponse = response.body
                    emit(
                        NetworkResponse.Success(
                            body = couponModel,
                        )
                    )
                }
                is NetworkResponse.ApiError ->
                    emit(NetworkResponse.ApiError(body = response.body, code = response.code))
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(error = response.error))
                }
                else -> {
                    // As in getAllCityOrder, unmatched variants become UnknownError carrying the
                    // response text as the message.
                    emit(NetworkResponse.UnknownError(error = Throwable(response.toString())))
                }
            }
        }
    }
}
