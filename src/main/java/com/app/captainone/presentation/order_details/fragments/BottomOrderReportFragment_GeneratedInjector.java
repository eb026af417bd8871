/*
 * Entry point through which Hilt injects BottomOrderReportFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_BottomOrderReportFragment calls
 * injectBottomOrderReportFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order_details.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomOrderReportFragment_GeneratedInjector {
  void injectBottomOrderReportFragment(BottomOrderReportFragment bottomOrderReportFragment);
}
