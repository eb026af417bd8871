/*
 * Wraps each ServiceApi call in a cold Flow that first emits Loading and then re-emits the call's
 * outcome as Success, ApiError, NetworkError or UnknownError. The request only runs when a
 * collector starts collecting, and each new collection sends the request again. Every call except
 * getAllOffers passes mShared.bearerToken, which is read inside the flow body at collection time.
 * clientCancelOrder is the only method that builds a request body and picks one of three
 * endpoints; the others forward their arguments unchanged.
 */
package com.app.captainone.repos.home

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies arrive through injection, and only mShared is public. The token is read inside
 * each flow body, so a token that changes after a flow is created but before it is collected is
 * the one sent.
 */
class HomeRepositoryImpl @Inject constructor(val mShared: SharedPrefManager,private val api:ServiceApi) : HomeInterface {

    /**
     * This is the only call made without the bearer token, and BaseResponse is both the success
     * and error type.
     */
    override suspend fun getAllOffers(): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            // Loading is emitted before the suspend call starts, so a collector can show progress
            // for as long as the request takes.
            emit(NetworkResponse.Loading)
            when (val response = api.getClientIntroductions()) {
                is NetworkResponse.Success -> {
                    // A new Success is built around the same body instead of emitting response
                    // itself.
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    // The HTTP code is passed along with the error body, so callers can tell error
                    // statuses apart.
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    // Any other subtype, such as Loading or UnknownError coming back from the api,
                    // ends here. Only response.toString() survives, as the message of a fresh
                    // Throwable, so any original cause or stack trace is not carried over.
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * lat and lng are forwarded as they are, with no check or default.
     */
    override suspend fun getUserProfile(
        lat: String,
        lng: String
    ): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            when (val response = api.getUserProfile(mShared.bearerToken,lat,lng)) {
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

    /**
     * page is passed through without a range check, so paging limits are up to the server.
     */
    override suspend fun getAllNotifications(page: Int):Flow<NetworkResponse<AllNotificationResponse, BaseResponse>> {
        return  flow {
            emit(NetworkResponse.Loading)

            when (val response = api.getAllClientNotifications(mShared.bearerToken,page)) {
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

    /**
     * A bulk delete is still typed to return an AllNotificationResponse on success.
     */
    override suspend fun deleteAllNotifications(): Flow<NetworkResponse<AllNotificationResponse, BaseResponse>> {
        return   flow {
            emit(NetworkResponse.Loading)

            when (val response = api.deleteAllNotifications(mShared.bearerToken)) {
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
        }    }

    /**
     * notificationId is forwarded unchanged; an empty id still results in a request.
     */
    override suspend fun showSingleNotification(notificationId: String): Flow<NetworkResponse<SingleNotificationResponse, BaseResponse>> {
        return   flow {
            emit(NetworkResponse.Loading)

            when (val response = api.showSingleNotification(mShared.bearerToken,notificationId)) {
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
        }      }

    /**
     * Mirrors showSingleNotification, but on success it returns only a BaseResponse.
     */
    override suspend fun deleteSingleNotification(notificationId: String): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return   flow {
            emit(NetworkResponse.Loading)

            when (val response = api.deleteSingleNotification(mShared.bearerToken,notificationId)) {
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
        }     }

    /**
     * order_id goes straight to the api alongside the token.
     */
    override suspend fun confirmScheduleTrip(order_id:String): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            when (val response = api.confirmScheduleTrip(mShared.bearerToken , order_id)) {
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
        }      }

    /**
     * The call is routed by orderType to one of three cancel endpoints, all of which share the
     * same result mapping.
     */
    override suspend fun clientCancelOrder(orderId: String,cancelId:Int?,review:String?,orderType: ClientOrderType): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            // The map's values have mixed, nullable types. A null cancelId is stored as a null
            // value under cancel_reason_id rather than being left out. orderId is sent both as its
            // own argument and inside the map.
            var map = hashMapOf<String, Any?>(
                "order_id" to orderId,
                "cancel_reason_id" to cancelId,
                "review" to review
            )

            // Only CITY_TO_CITY and TRANSFER_PACKAGE get their own endpoints, and every other
            // ClientOrderType uses the general one. For example, TRANSFER_PACKAGE with orderId
            // "15" calls clientCancelOrderTransfer(token, "15", map), where the map holds order_id
            // "15".
            val response = when (orderType) {
                ClientOrderType.CITY_TO_CITY -> api.clientCancelOrderCity(mShared.bearerToken , orderId,map)
                ClientOrderType.TRANSFER_PACKAGE -> api.clientCancelOrderTransfer(mShared.bearerToken , orderId,map)
                else -> api.clientCancelOrder(mShared.bearerToken , orderId,map)
            }
            // The three endpoints share one result type, so one mapping serves them all and emits
            // the same four outcomes as the other methods.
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
        }      }
}
