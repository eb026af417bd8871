/*
 * Entry point through which Hilt injects ClientTripsHistoryActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientTripsHistoryActivity calls
 * injectClientTripsHistoryActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.tripsHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientTripsHistoryActivity_GeneratedInjector {
  void injectClientTripsHistoryActivity(ClientTripsHistoryActivity clientTripsHistoryActivity);
}
