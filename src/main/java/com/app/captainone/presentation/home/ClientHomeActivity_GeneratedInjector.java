/*
 * Entry point through which Hilt injects ClientHomeActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientHomeActivity calls
 * injectClientHomeActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientHomeActivity_GeneratedInjector {
  void injectClientHomeActivity(ClientHomeActivity clientHomeActivity);
}
