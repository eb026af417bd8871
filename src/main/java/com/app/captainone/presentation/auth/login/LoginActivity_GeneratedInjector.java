/*
 * Entry point through which Hilt injects LoginActivity. AppController_HiltComponents.ActivityC
 * implements it, and Hilt_LoginActivity calls injectLoginActivity on its component once, when the
 * activity's context becomes available.
 */
package com.app.captainone.presentation.auth.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
