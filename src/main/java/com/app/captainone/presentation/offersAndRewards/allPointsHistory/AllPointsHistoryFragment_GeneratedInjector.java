/*
 * Entry point through which Hilt injects AllPointsHistoryFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_AllPointsHistoryFragment calls
 * injectAllPointsHistoryFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.offersAndRewards.allPointsHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllPointsHistoryFragment_GeneratedInjector {
  void injectAllPointsHistoryFragment(AllPointsHistoryFragment allPointsHistoryFragment);
}
