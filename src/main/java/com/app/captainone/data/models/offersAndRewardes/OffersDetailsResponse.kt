/*
 * Extends the base response with one optional offer, which is null when absent.
 */
package com.app.captainone.data.models.offersAndRewardes

import com.app.captainone.data.models.bases.BaseResponse

data class OffersDetailsResponse(
	val data: OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou? = null
) : BaseResponse()
