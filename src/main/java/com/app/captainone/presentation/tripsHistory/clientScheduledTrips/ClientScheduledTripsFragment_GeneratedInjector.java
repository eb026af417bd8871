/*
 * Entry point through which Hilt injects ClientScheduledTripsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientScheduledTripsFragment
 * calls injectClientScheduledTripsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.tripsHistory.clientScheduledTrips;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientScheduledTripsFragment_GeneratedInjector {
  void injectClientScheduledTripsFragment(ClientScheduledTripsFragment clientScheduledTripsFragment);
}
