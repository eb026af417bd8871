/*
 * Entry point through which Hilt injects DescTransferFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_DescTransferFragment calls
 * injectDescTransferFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DescTransferFragment_GeneratedInjector {
  void injectDescTransferFragment(DescTransferFragment descTransferFragment);
}
