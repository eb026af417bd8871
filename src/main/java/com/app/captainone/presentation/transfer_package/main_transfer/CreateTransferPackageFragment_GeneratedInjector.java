/*
 * Entry point through which Hilt injects CreateTransferPackageFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_CreateTransferPackageFragment
 * calls injectCreateTransferPackageFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.main_transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateTransferPackageFragment_GeneratedInjector {
  void injectCreateTransferPackageFragment(CreateTransferPackageFragment createTransferPackageFragment);
}
