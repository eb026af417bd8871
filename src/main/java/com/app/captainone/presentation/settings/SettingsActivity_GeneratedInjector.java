/*
 * Entry point through which Hilt injects SettingsActivity. AppController_HiltComponents.ActivityC
 * implements it, and Hilt_SettingsActivity calls injectSettingsActivity on its component once,
 * when the activity's context becomes available.
 */
package com.app.captainone.presentation.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
