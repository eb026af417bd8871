/*
 * Entry point through which Hilt injects PointsHistoryFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_PointsHistoryFragment calls
 * injectPointsHistoryFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.offersAndRewards.points;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsHistoryFragment_GeneratedInjector {
  void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment);
}
