/*
 * Entry point through which Hilt injects ClientAddressesActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientAddressesActivity calls
 * injectClientAddressesActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.addresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientAddressesActivity_GeneratedInjector {
  void injectClientAddressesActivity(ClientAddressesActivity clientAddressesActivity);
}
