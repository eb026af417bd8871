/*
 * Entry point through which Hilt injects BottomOrderCancelFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_BottomOrderCancelFragment calls
 * injectBottomOrderCancelFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order_details.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomOrderCancelFragment_GeneratedInjector {
  void injectBottomOrderCancelFragment(BottomOrderCancelFragment bottomOrderCancelFragment);
}
