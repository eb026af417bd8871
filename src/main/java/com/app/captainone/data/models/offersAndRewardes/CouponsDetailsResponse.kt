/*
 * Extends the base response with one optional coupon, which is null when absent.
 */
package com.app.captainone.data.models.offersAndRewardes

import com.app.captainone.data.models.bases.BaseResponse

data class CouponsDetailsResponse(
	val data: OffersAndRewardsResponse.OffersAndRewardsModel.Coupon? = null
) : BaseResponse()
