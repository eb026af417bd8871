/*
 * Entry point through which Hilt injects SplashActivity. AppController_HiltComponents.ActivityC
 * implements it, and Hilt_SplashActivity calls injectSplashActivity on its component once, when
 * the activity's context becomes available.
 */
package com.app.captainone.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
