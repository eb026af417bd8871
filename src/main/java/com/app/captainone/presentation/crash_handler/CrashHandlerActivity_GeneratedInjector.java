/*
 * Entry point through which Hilt injects CrashHandlerActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_CrashHandlerActivity calls
 * injectCrashHandlerActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.crash_handler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CrashHandlerActivity_GeneratedInjector {
  void injectCrashHandlerActivity(CrashHandlerActivity crashHandlerActivity);
}
