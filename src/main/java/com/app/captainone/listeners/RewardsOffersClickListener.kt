/*
 * Callbacks for taps on the offers screens' three lists, with the item, its position and its
 * image view for the shared-element transition.
 */
package com.app.captainone.listeners

import android.widget.ImageView
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse

interface RewardsOffersClickListener {
  fun onTodayOffersClickListener(data: OffersAndRewardsResponse.OffersAndRewardsModel.TodayOffer, pos: Int, offerImage: ImageView)
  fun onOffersForYouClickListener(data: OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou, pos: Int, offerImage: ImageView)
  fun onCouponClickListener(data: OffersAndRewardsResponse.OffersAndRewardsModel.Coupon, pos: Int, offerImage: ImageView)
}
