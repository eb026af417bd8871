/*
 * Entry point through which Hilt injects CompleteOrderFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_CompleteOrderFragment calls
 * injectCompleteOrderFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.complete_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompleteOrderFragment_GeneratedInjector {
  void injectCompleteOrderFragment(CompleteOrderFragment completeOrderFragment);
}
