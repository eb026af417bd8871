/*
 * Entry point through which Hilt injects PageContactsActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_PageContactsActivity calls
 * injectPageContactsActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.contactUs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PageContactsActivity_GeneratedInjector {
  void injectPageContactsActivity(PageContactsActivity pageContactsActivity);
}
