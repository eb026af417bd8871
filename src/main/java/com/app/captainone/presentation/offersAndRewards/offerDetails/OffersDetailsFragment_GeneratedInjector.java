/*
 * Entry point through which Hilt injects OffersDetailsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_OffersDetailsFragment calls
 * injectOffersDetailsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.offersAndRewards.offerDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OffersDetailsFragment_GeneratedInjector {
  void injectOffersDetailsFragment(OffersDetailsFragment offersDetailsFragment);
}
