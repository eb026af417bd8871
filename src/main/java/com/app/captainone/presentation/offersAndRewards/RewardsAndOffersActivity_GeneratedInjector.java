/*
 * Entry point through which Hilt injects RewardsAndOffersActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_RewardsAndOffersActivity calls
 * injectRewardsAndOffersActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.offersAndRewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardsAndOffersActivity_GeneratedInjector {
  void injectRewardsAndOffersActivity(RewardsAndOffersActivity rewardsAndOffersActivity);
}
