/*
 * Entry point through which Hilt injects FromTransferFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_FromTransferFragment calls
 * injectFromTransferFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FromTransferFragment_GeneratedInjector {
  void injectFromTransferFragment(FromTransferFragment fromTransferFragment);
}
