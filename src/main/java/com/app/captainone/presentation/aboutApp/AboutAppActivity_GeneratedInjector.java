/*
 * Entry point through which Hilt injects AboutAppActivity. AppController_HiltComponents.ActivityC
 * implements it, and Hilt_AboutAppActivity calls injectAboutAppActivity on its component once,
 * when the activity's context becomes available.
 */
package com.app.captainone.presentation.aboutApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutAppActivity_GeneratedInjector {
  void injectAboutAppActivity(AboutAppActivity aboutAppActivity);
}
