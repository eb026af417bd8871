/*
 * Entry point through which Hilt injects RewardsAndOffersFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_RewardsAndOffersFragment calls
 * injectRewardsAndOffersFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.offersAndRewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsAndOffersFragment_GeneratedInjector {
  void injectRewardsAndOffersFragment(RewardsAndOffersFragment rewardsAndOffersFragment);
}
