/*
 * Entry point through which Hilt injects SelectMapAddressFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_SelectMapAddressFragment calls
 * injectSelectMapAddressFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectMapAddressFragment_GeneratedInjector {
  void injectSelectMapAddressFragment(SelectMapAddressFragment selectMapAddressFragment);
}
