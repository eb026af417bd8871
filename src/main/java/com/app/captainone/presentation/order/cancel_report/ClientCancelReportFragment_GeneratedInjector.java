/*
 * Entry point through which Hilt injects ClientCancelReportFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientCancelReportFragment calls
 * injectClientCancelReportFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.cancel_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientCancelReportFragment_GeneratedInjector {
  void injectClientCancelReportFragment(ClientCancelReportFragment clientCancelReportFragment);
}
