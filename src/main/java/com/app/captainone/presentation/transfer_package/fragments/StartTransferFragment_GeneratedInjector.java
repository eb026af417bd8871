/*
 * Entry point through which Hilt injects StartTransferFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_StartTransferFragment calls
 * injectStartTransferFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.transfer_package.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StartTransferFragment_GeneratedInjector {
  void injectStartTransferFragment(StartTransferFragment startTransferFragment);
}
