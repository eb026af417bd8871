/*
 * Entry point through which Hilt injects ClientAddLocationFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientAddLocationFragment calls
 * injectClientAddLocationFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.add_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientAddLocationFragment_GeneratedInjector {
  void injectClientAddLocationFragment(ClientAddLocationFragment clientAddLocationFragment);
}
