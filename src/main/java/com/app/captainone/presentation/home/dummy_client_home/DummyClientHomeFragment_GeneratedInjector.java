/*
 * Entry point through which Hilt injects DummyClientHomeFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_DummyClientHomeFragment calls
 * injectDummyClientHomeFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.dummy_client_home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DummyClientHomeFragment_GeneratedInjector {
  void injectDummyClientHomeFragment(DummyClientHomeFragment dummyClientHomeFragment);
}
