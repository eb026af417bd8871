/*
 * Entry point through which Hilt injects ClientAuthorizationActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientAuthorizationActivity calls
 * injectClientAuthorizationActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientAuthorizationActivity_GeneratedInjector {
  void injectClientAuthorizationActivity(ClientAuthorizationActivity clientAuthorizationActivity);
}
