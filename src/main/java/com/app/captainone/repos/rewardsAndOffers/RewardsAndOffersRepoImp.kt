/*
 * Wraps each rewards, offers, coupons and points call of ServiceApi in a cold Flow that a caller
 * collects to follow one request. Every method runs the same steps: emit Loading, read the bearer
 * token from SharedPrefManager, make one api call, then map its NetworkResponse to a single final
 * emission. The token is read inside the flow body, so it is fetched again on every collection
 * rather than when the method is called. No state is kept between calls, and each collection makes
 * a fresh request.
 */
package com.app.captainone.repos.rewardsAndOffers

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.offersAndRewardes.CouponsDetailsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersDetailsResponse
import com.app.captainone.data.models.points.AllPointsResponse
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies come from the injection graph. The class only reads from them and holds no
 * state of its own.
 */
class RewardsAndOffersRepoImp @Inject constructor(
    private val api: ServiceApi,
    private val mSharedPrefManager: SharedPrefManager

) : RewardsAndOffersRepo {


    /**
     * Although marked suspend, this only builds the flow, and nothing reaches the network until a
     * collector starts it. type is handed to the api unchanged, null included.
     */
    override suspend fun getAllOffers(type:String?): Flow<NetworkResponse<OffersAndRewardsResponse, BaseResponse>> {
        return flow {
            // Loading always comes first, so each collection yields exactly two values: Loading,
            // then one outcome.
            emit(NetworkResponse.Loading)
            // Reading the token here means a token saved after the flow was built is still used
            // when it is collected.
            var token = mSharedPrefManager.bearerToken
            val response = api.getAllRewardsAndOffers(token, type)
            // Success is rebuilt from its body, and ApiError keeps both body and status code, so
            // the error type stays BaseResponse. NetworkError passes its error through. Any other
            // variant falls to else and becomes UnknownError with the fixed message "Server
            // Error", so the caller sees that text rather than detail from the api result.
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))

                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))

                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }
    /**
     * Same steps as getAllOffers. offerId is forwarded as given, and a successful body is typed as
     * OffersDetailsResponse.
     */
    override suspend fun showOfferDetails(offerId:String?): Flow<NetworkResponse<OffersDetailsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            var token = mSharedPrefManager.bearerToken
            val response = api.showOfferDetails(token, offerId)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))

                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))

                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }
    /**
     * Same steps again, with couponId forwarded unchecked and the result typed as
     * CouponsDetailsResponse.
     */
    override suspend fun showCouponDetails(couponId:String?): Flow<NetworkResponse<CouponsDetailsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            var token = mSharedPrefManager.bearerToken
            val response = api.showCouponDetails(token, couponId)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))

                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))

                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }

    /**
     * Takes no argument, so the request carries nothing but the token.
     */
    override suspend fun myPoints(): Flow<NetworkResponse<PointsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            var token = mSharedPrefManager.bearerToken
            val response = api.myPoints(token)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))

                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))

                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }

    /**
     * Forwards points, possibly null, without checking range or sign. Any limit must come from the
     * api, and its answer arrives as PointsResponse, the same type myPoints returns.
     */
    override suspend fun convertPoints(points:Int?): Flow<NetworkResponse<PointsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            var token = mSharedPrefManager.bearerToken
            val response = api.convertPoints(token, points)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))

                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))

                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }

    /**
     * page passes through unchanged, so callers drive paging. For example, asking for page 1 and
     * then page 2 takes two separate collections, and each yields its own Loading and then one
     * result.
     */
    override suspend fun allPoints(page:Int?): Flow<NetworkResponse<AllPointsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val token = mSharedPrefManager.bearerToken
            val response = api.allPoints(token, page)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )
                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }

}
