/*
 * Entry point through which Hilt injects ClientAddLocationActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientAddLocationActivity calls
 * injectClientAddLocationActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.order.add_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientAddLocationActivity_GeneratedInjector {
  void injectClientAddLocationActivity(ClientAddLocationActivity clientAddLocationActivity);
}
