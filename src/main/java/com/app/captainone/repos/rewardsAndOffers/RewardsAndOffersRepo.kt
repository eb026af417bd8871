/*
 * Declares the offers, coupons and points calls, each as a Flow of NetworkResponse.
 */
package com.app.captainone.repos.rewardsAndOffers

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.offersAndRewardes.CouponsDetailsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersDetailsResponse
import com.app.captainone.data.models.points.AllPointsResponse
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every parameter in this interface is nullable, so a null type, id, points count or page is
 * passed to the implementation as it is.
 */
interface RewardsAndOffersRepo {
    /**
     * type filters the offers, and the success body is OffersAndRewardsResponse.
     */
    suspend fun getAllOffers(type: String?): Flow<NetworkResponse<OffersAndRewardsResponse, BaseResponse>>
    suspend fun showOfferDetails(offerId: String?): Flow<NetworkResponse<OffersDetailsResponse, BaseResponse>>
    suspend fun showCouponDetails(couponId: String?): Flow<NetworkResponse<CouponsDetailsResponse, BaseResponse>>
    suspend fun myPoints(): Flow<NetworkResponse<PointsResponse, BaseResponse>>
    /**
     * The success body has the same PointsResponse type as myPoints.
     */
    suspend fun convertPoints(points: Int?): Flow<NetworkResponse<PointsResponse, BaseResponse>>
    /**
     * page picks which page of AllPointsResponse comes back.
     */
    suspend fun allPoints(page: Int?): Flow<NetworkResponse<AllPointsResponse, BaseResponse>>
}
