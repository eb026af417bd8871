/*
 * Declares the client-side trip creation contract: listing car packages, checking promo codes,
 * creating normal or package-transfer trips, fetching route directions, and handling driver offers
 * and reviews. All methods are suspend functions returning a Flow of NetworkResponse. A
 * ClientOrderType accompanies trip creation and every call that acts on an existing order's
 * offers. Error bodies are BaseResponse everywhere except in the directions call.
 */
package com.app.captainone.repos.trip

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import com.app.captainone.data.models.create_order.CheckPromoCodeResponse
import com.app.captainone.data.models.create_order.CreateNormalTripRequest
import com.app.captainone.data.models.create_order.CreateTransferPackageRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order.AllPackageType
import com.app.captainone.presentation.order_details.ClientOrderType

import kotlinx.coroutines.flow.Flow

interface CreateTripInterface {
    /**
     * expected_price_by_distance defaults to 0.0f but is nullable, so a caller can send an
     * explicit null instead of the default. coupon_code and allow_chat default to null, and
     * overrides inherit all of these defaults.
     */
    suspend fun getAllCarPackages(
        type : AllPackageType,
        expected_price_by_distance : Float? = 0.0f ,
        coupon_code : String? = null,
        allow_chat : Boolean? = null
    ): Flow<NetworkResponse<AllPackageTypeResponse, BaseResponse>>

    suspend fun checkPromoCode(
        code: String
    ): Flow<NetworkResponse<CheckPromoCodeResponse, BaseResponse>>

    suspend fun createTransferPackage(
        type: CreateTransferPackageRequest
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

    /**
     * acceptDriverOffer and rejectDriverOffer take identical arguments: the order id, the offer id
     * and the ClientOrderType of that order.
     */
    suspend fun acceptDriverOffer(
        orderId : String,
        offerId : String,
        orderType : ClientOrderType
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>>

    suspend fun rejectDriverOffer(
        orderId : String,
        offerId : String,
        orderType : ClientOrderType
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>>

    /**
     * The error type is Any, not BaseResponse, so callers must not assume the shape of a failed
     * response. waypoints is optional and defaults to null.
     */
    suspend fun getAllDirectionsPoints(
        mode : String,
        preference : String,
        origin : String,
        destination : String,
        waypoints : String? = null,
    ): Flow<NetworkResponse<LocationDirectionsResponse, Any>>

    /**
     * Returns OrderDetailsResponse, the same result type as createTransferPackage.
     */
    suspend fun createAllKindOfTrip(
        type: CreateNormalTripRequest,
        orderType: ClientOrderType,
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

    suspend fun changeAllowNegotiationStatus(orderId: String):
            Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

    suspend fun getAllDriverReviews(driverId: String):
            Flow<NetworkResponse<AllDriverReviewsResponse, BaseResponse>>

    /**
     * Needs the ClientOrderType alongside orderId, just as the accept and reject calls do.
     */
    suspend fun getAllDriversOffers(
        orderId: String,
        orderType: ClientOrderType,
    ):
            Flow<NetworkResponse<AllDriversOffersResponse, BaseResponse>>
}
