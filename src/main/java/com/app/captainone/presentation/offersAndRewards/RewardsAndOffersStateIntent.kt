/*
 * Sealed set of events, each a BaseViewModel.AllStateEvent, naming the rewards, offers, coupon and
 * points requests along with the single argument each one carries.
 */
package com.app.captainone.presentation.offersAndRewards

import com.app.captainone.base.BaseViewModel

sealed class RewardsAndOffersStateIntent : BaseViewModel.AllStateEvent() {

    data class GetAllRewardsAndOffers(
        val type: String?,
    ) : RewardsAndOffersStateIntent()

    data class GetOffersDetails(
        val offerId: Int,
    ) : RewardsAndOffersStateIntent()

    data class GetCouponDetails(
        val couponId: Int,
    ) : RewardsAndOffersStateIntent()

    /**
     * Requests that carry no argument are objects, so every dispatch of them shares one instance.
     */
    object GetPoints : RewardsAndOffersStateIntent()

    data class ConvertPoints(
        val points: Int?,
    ) : RewardsAndOffersStateIntent()

    data class GetAllPoints(val page: Int?) : RewardsAndOffersStateIntent()

    object RetryRequest : RewardsAndOffersStateIntent()

}
