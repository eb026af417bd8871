/*
 * Supplies the two navigation actions out of the rewards and offers screen. One goes to points
 * history with no arguments, and the other goes to offer details with an offer id and a flag.
 * Callers get them only through the companion factories.
 */
package com.app.captainone.presentation.offersAndRewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

class RewardsAndOffersFragmentDirections private constructor() {
  private data class ActionRewardsAndOffersFragmentToOffersDetailsFragment(
    val offerId: String = "0",
    val flag: String = "offer",
  ) : NavDirections {
    override val actionId: Int = R.id.action_rewardsAndOffersFragment_to_offersDetailsFragment

    override val arguments: Bundle
      get() {
        // Uses the same "offerId" and "flag" keys and defaults as RewardsAndOffersFragmentArgs.
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putString("flag", this.flag)
        return result
      }
  }

  public companion object {
    public fun actionRewardsAndOffersFragmentToPointsHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardsAndOffersFragment_to_pointsHistoryFragment)

    public fun actionRewardsAndOffersFragmentToOffersDetailsFragment(
      offerId: String = "0",
      flag: String = "offer",
    ): NavDirections = ActionRewardsAndOffersFragmentToOffersDetailsFragment(offerId, flag)
  }
}
