/*
 * Entry point through which Hilt injects SearchDriverFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_SearchDriverFragment calls
 * injectSearchDriverFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.search_drivers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchDriverFragment_GeneratedInjector {
  void injectSearchDriverFragment(SearchDriverFragment searchDriverFragment);
}
