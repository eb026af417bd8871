/*
 * Hosts the rewards and offers screen and gives the base activity the inflater for its view
 * binding; the binding used here comes from that base class.
 */
package com.app.captainone.presentation.offersAndRewards

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.databinding.ActivityRewardsAndOffersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsAndOffersActivity :
    Hilt_RewardsAndOffersActivity<ActivityRewardsAndOffersBinding>() {

    companion object {
        /**
         * Opens this screen from any activity with an explicit Intent that carries no extras.
         */
        fun start(act: AppCompatActivity) {
            act.startActivity(Intent(act, RewardsAndOffersActivity::class.java))
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityRewardsAndOffersBinding get() {
        return ActivityRewardsAndOffersBinding::inflate
    }

    override fun initializeComponents() {
        with(binding) {
        }
    }


}
