/*
 * Entry point through which Hilt injects SelectSavedAddressFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_SelectSavedAddressFragment calls
 * injectSelectSavedAddressFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectSavedAddressFragment_GeneratedInjector {
  void injectSelectSavedAddressFragment(SelectSavedAddressFragment selectSavedAddressFragment);
}
