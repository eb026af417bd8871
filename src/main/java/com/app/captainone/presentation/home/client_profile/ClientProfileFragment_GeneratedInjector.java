/*
 * Entry point through which Hilt injects ClientProfileFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientProfileFragment calls
 * injectClientProfileFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.client_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientProfileFragment_GeneratedInjector {
  void injectClientProfileFragment(ClientProfileFragment clientProfileFragment);
}
