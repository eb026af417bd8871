/*
 * Entry point through which Hilt injects ClientAddAddressFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientAddAddressFragment calls
 * injectClientAddAddressFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.addresses.addAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientAddAddressFragment_GeneratedInjector {
  void injectClientAddAddressFragment(ClientAddAddressFragment clientAddAddressFragment);
}
