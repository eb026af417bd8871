/*
 * Entry point through which Hilt injects ClientMyAddressesFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientMyAddressesFragment calls
 * injectClientMyAddressesFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.addresses.myAddresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientMyAddressesFragment_GeneratedInjector {
  void injectClientMyAddressesFragment(ClientMyAddressesFragment clientMyAddressesFragment);
}
