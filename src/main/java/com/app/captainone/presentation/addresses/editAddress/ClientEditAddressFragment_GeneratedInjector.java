/*
 * Entry point through which Hilt injects ClientEditAddressFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientEditAddressFragment calls
 * injectClientEditAddressFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.addresses.editAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientEditAddressFragment_GeneratedInjector {
  void injectClientEditAddressFragment(ClientEditAddressFragment clientEditAddressFragment);
}
