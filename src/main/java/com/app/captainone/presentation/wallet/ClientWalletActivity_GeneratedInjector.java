/*
 * Entry point through which Hilt injects ClientWalletActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientWalletActivity calls
 * injectClientWalletActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientWalletActivity_GeneratedInjector {
  void injectClientWalletActivity(ClientWalletActivity clientWalletActivity);
}
