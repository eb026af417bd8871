/*
 * Entry point through which Hilt injects ClientOrderDetailsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientOrderDetailsFragment calls
 * injectClientOrderDetailsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.order_details.main_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientOrderDetailsFragment_GeneratedInjector {
  void injectClientOrderDetailsFragment(ClientOrderDetailsFragment clientOrderDetailsFragment);
}
