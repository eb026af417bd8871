/*
 * Entry point through which Hilt injects ChooseLocationFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ChooseLocationFragment calls
 * injectChooseLocationFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.choose_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseLocationFragment_GeneratedInjector {
  void injectChooseLocationFragment(ChooseLocationFragment chooseLocationFragment);
}
