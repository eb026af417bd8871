/*
 * Wraps the trip-related server calls in cold flows that emit Loading first and then exactly one
 * result built from the API's NetworkResponse. Each method reads the bearer token from
 * SharedPrefManager when the flow is collected, not when it is created, then calls ServiceApi, or
 * DirectionsApi for routes. Success, ApiError and NetworkError are re-emitted with the same
 * payload, and any other response becomes UnknownError wrapping the response's string form.
 * Several methods choose an endpoint by ClientOrderType: city-to-city and transfer-package orders
 * get their own endpoints, and every other type falls through to the default one.
 */
package com.app.captainone.repos.trip

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import com.app.captainone.data.models.create_order.CheckPromoCodeResponse
import com.app.captainone.data.models.create_order.CreateNormalTripRequest
import com.app.captainone.data.models.create_order.CreateTransferPackageRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.network.DirectionsApi
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import com.app.captainone.presentation.order.AllPackageType
import com.app.captainone.presentation.order_details.ClientOrderType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state of its own between calls; every flow starts a new request each time it is
 * collected, so collecting the same flow twice sends the request twice.
 */
class CreateTripRepositoryImpl @Inject constructor(
    val mShared: SharedPrefManager,
    val api: ServiceApi,
    private val direction: DirectionsApi,
    private val dao: AppDao
) : CreateTripInterface {

    /**
     * expected_price_by_distance is nullable in the signature but forced with !! below, so a null
     * value throws NullPointerException when the flow is collected, after Loading has already been
     * emitted; callers must pass a number.
     */
    override suspend fun getAllCarPackages(
        type: AllPackageType,
        expected_price_by_distance: Float?,
        coupon_code: String?,
        allow_chat: Boolean?,
    ): Flow<NetworkResponse<AllPackageTypeResponse, BaseResponse>> = flow {

        // Loading goes out before the suspending call, so a collector sees it while the request is
        // still running.
        emit(NetworkResponse.Loading)
        val response = api.getAllCarPackages(
            mShared.bearerToken,
            type.str,
            expected_price_by_distance!!,
            coupon_code,
            allow_chat ?: false
        )

        // Rebuilds each variant in this flow's own type rather than emitting the API response
        // object as it is; any variant not matched here ends as UnknownError, with toString() as
        // its message.
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    override suspend fun createAllKindOfTrip(
        type: CreateNormalTripRequest,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> = flow {

        emit(NetworkResponse.Loading)
        // Only CITY_TO_CITY has a separate create endpoint; every other order type,
        // TRANSFER_PACKAGE included, is sent to createNormalTrip with the same request body.
        val response = when (orderType) {
            ClientOrderType.CITY_TO_CITY -> api.createCityToCity(
                mShared.bearerToken,
                type
            )

            else -> api.createNormalTrip(
                mShared.bearerToken,
                type
            )

        }

        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * Transfer packages take their own request type and always use one endpoint, with no branching
     * on order type.
     */
    override suspend fun createTransferPackage(
        type: CreateTransferPackageRequest,
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        val response = api.createTransferPackages(mShared.bearerToken, type)
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    override suspend fun getAllDriversOffers(
        orderId: String,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<AllDriversOffersResponse, BaseResponse>> = flow {

        emit(NetworkResponse.Loading)
        // The three-way choice here is repeated in acceptDriverOffer and rejectDriverOffer; adding
        // an order type with its own endpoints means extending all three.
        val response = when (orderType) {
            ClientOrderType.CITY_TO_CITY -> api.getAllCityDriversOffers(
                mShared.bearerToken,
                orderId ?: ""
            )

            // TRANSFER_PACKAGE has its own offers endpoint here, although createAllKindOfTrip
            // sends it to the normal-trip creation call.
            ClientOrderType.TRANSFER_PACKAGE -> api.getAllTransferDriversOffers(
                mShared.bearerToken,
                orderId ?: ""
            )

            else -> api.getAllDriversOffers(
                mShared.bearerToken,
                orderId ?: ""
            )
        }
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * The ids are passed both as separate arguments and inside a map body, so a signature change
     * to the API calls must keep both in step.
     */
    override suspend fun acceptDriverOffer(
        orderId: String,
        offerId: String,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)

        // Built once before the branch, so every endpoint below gets the same two keys, order_id
        // and offer_id, with the caller's values.
        val map = hashMapOf(
            "order_id" to orderId, "offer_id" to offerId
        )
        // For example, orderType TRANSFER_PACKAGE with orderId "12" and offerId "7" calls
        // acceptDriverOfferTransferPackage with "12", "7" and a map holding the same two values.
        val response = when (orderType) {
            ClientOrderType.CITY_TO_CITY -> api.acceptDriverOfferCityToCity(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )

            ClientOrderType.TRANSFER_PACKAGE -> api.acceptDriverOfferTransferPackage(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )

            else -> api.acceptDriverOffer(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )
        }
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * Mirrors acceptDriverOffer step for step, with the same map and the same choice of endpoint
     * by order type; only the reject endpoints differ.
     */
    override suspend fun rejectDriverOffer(
        orderId: String,
        offerId: String,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)

        // Same two-key body as in acceptDriverOffer, built from the caller's ids.
        val map = hashMapOf(
            "order_id" to orderId, "offer_id" to offerId
        )
        val response = when (orderType) {
            ClientOrderType.CITY_TO_CITY -> api.rejectDriverOfferCityToCity(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )

            ClientOrderType.TRANSFER_PACKAGE -> api.rejectDriverOfferTransferPackage(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )

            else -> api.rejectDriverOffer(
                mShared.bearerToken,
                orderId,
                offerId,
                map
            )
        }
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * Only the code comes from the caller; the order type in the request is fixed.
     */
    override suspend fun checkPromoCode(
        code: String
    ): Flow<NetworkResponse<CheckPromoCodeResponse, BaseResponse>> = flow {

        emit(NetworkResponse.Loading)
        // order_type is always "trip", whatever order the promo code will later be applied to.
        val map = hashMapOf<String, Any>("code" to code, "order_type" to "trip")
        val response = api.checkPromoCode(mShared.bearerToken, map)

        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * driverId goes to the API without a null or empty check; the signature already rules out
     * null.
     */
    override suspend fun getAllDriverReviews(
        driverId: String
    ): Flow<NetworkResponse<AllDriverReviewsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        val response = api.getAllDriverReviews(mShared.bearerToken, driverId)
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * Unlike the other methods, this uses DirectionsApi and an API key instead of the bearer
     * token, and its error type is Any with an out projection, so collectors cannot assume a
     * BaseResponse error body.
     */
    override suspend fun getAllDirectionsPoints(
        mode: String,
        preference: String,
        origin: String,
        destination: String,
        waypoints: String?
    ): Flow<NetworkResponse<out LocationDirectionsResponse, Any>> = flow {

        emit(NetworkResponse.Loading)
        // The key is read from SharedPrefManager on every collection, so a key stored later takes
        // effect on the next request.
        val response = direction.getMapDirectionsRoutes(
            mode,
            preference,
            origin,
            destination,
            waypoints,
            mShared.googleKey
        )
        // Same mapping as the other methods; an ApiError keeps its untyped body and its code.
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(NetworkResponse.ApiError(response.body, response.code))
            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }

    /**
     * Takes only the order id; it sends no new status value, and the server's reply comes back as
     * OrderDetailsResponse.
     */
    override suspend fun changeAllowNegotiationStatus(
        orderId: String
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>> = flow {

        emit(NetworkResponse.Loading)
        // The endpoint called here is the allow-chat status change for the given order.
        val response = api.changeAllowChatStatus(
            mShared.bearerToken,
            orderId
        )
        // A successful reply carries the order details, so a collector can refresh the order from
        // this one response.
        when (response) {
            is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
            is NetworkResponse.ApiError -> emit(
                NetworkResponse.ApiError(
                    response.body,
                    response.code
                )
            )

            is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
            else -> emit(NetworkResponse.UnknownError(Throwable((response.toString()))))
        }
    }
}
