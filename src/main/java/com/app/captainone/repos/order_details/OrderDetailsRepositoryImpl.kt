/*
 * Wraps three order calls (fetching details, sending a client rating and calling the driver) as
 * cold flows that first emit Loading and then run one authenticated API request using the bearer
 * token read from mShared. Each result is re-emitted as a new NetworkResponse of the same kind:
 * Success keeps its body, ApiError its body and code, NetworkError its error. Any other variant
 * becomes UnknownError wrapping the response's toString. Because the flows are cold, every
 * collection sends a fresh request and reads the token at that moment.
 */
package com.app.captainone.repos.order_details

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderDetailsRepositoryImpl @Inject constructor(
    private val api: ServiceApi,
    private val mShared: SharedPrefManager
) : OrderDetailsInterface {
    override suspend fun gettingOrderDetails(
        orderId: String,
        orderType: ClientOrderType?
    ): Flow<NetworkResponse<OrderDetailsResponse, out BaseResponse>> {
        // Nothing runs until the flow is collected, so callers see Loading only after they start
        // collecting.
        return flow {
            emit(NetworkResponse.Loading)

            when (val response = api.gettingOrderDetails(mShared.bearerToken, orderId)) {
                is NetworkResponse.Success -> {
                    // return@flow ends the flow right after this single emission, so collectors
                    // get exactly two values: Loading, then one result.
                    return@flow emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    return@flow emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    return@flow emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    return@flow emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }

        }
    }

    override suspend fun sendClientRating(
        orderId: String,
        orderType: ClientOrderType,
        driverId: String,
        review: String,
        rate: Float
    ): Flow<NetworkResponse<OrderDetailsResponse, out BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            // rate is always present as a Float.
            val body = hashMapOf<String, Any?>(
                "order_id" to orderId,
                "review" to review,
                "rate" to rate
            )
            // The endpoint is picked by order type, and only the request call differs between
            // branches; the response mapping below is shared.
            when (val response = when (orderType) {
                ClientOrderType.CITY_TO_CITY -> {
                    api.sendClientRatingCity(mShared.bearerToken, orderId ?: "", body)
                }

                ClientOrderType.RETURN_TRIP -> {
                    api.sendClientRatingReturnTrip(mShared.bearerToken, orderId ?: "", body)
                }

                ClientOrderType.TRANSFER_PACKAGE -> {
                    api.sendClientRatingTransfer(mShared.bearerToken, orderId ?: "", body)
                }

                else -> {
                    // Any type not listed above is sent to the normal-trip endpoint.
                    api.sendClientRatingNormalTrip(mShared.bearerToken, orderId ?: "", body)
                }
            }) {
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

    override suspend fun callDriver(
        orderId: Int?
    ): Flow<NetworkResponse<OrderDetailsResponse, out BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            // orderId is passed as a nullable Int without any default, unlike the rating call's
            // empty-string fallback.
            when (val response = api.callDriver(mShared.bearerToken, orderId)) {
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
}
