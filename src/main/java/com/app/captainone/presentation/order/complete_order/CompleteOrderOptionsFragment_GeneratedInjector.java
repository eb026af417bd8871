/*
 * Entry point through which Hilt injects CompleteOrderOptionsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_CompleteOrderOptionsFragment
 * calls injectCompleteOrderOptionsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order.complete_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompleteOrderOptionsFragment_GeneratedInjector {
  void injectCompleteOrderOptionsFragment(CompleteOrderOptionsFragment completeOrderOptionsFragment);
}
