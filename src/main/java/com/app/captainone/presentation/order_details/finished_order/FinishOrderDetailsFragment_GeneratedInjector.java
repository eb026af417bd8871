/*
 * Entry point through which Hilt injects FinishOrderDetailsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_FinishOrderDetailsFragment calls
 * injectFinishOrderDetailsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order_details.finished_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinishOrderDetailsFragment_GeneratedInjector {
  void injectFinishOrderDetailsFragment(FinishOrderDetailsFragment finishOrderDetailsFragment);
}
