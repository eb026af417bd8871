/*
 * Entry point through which Hilt injects ClientTripsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientTripsFragment calls
 * injectClientTripsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.tripsHistory.clientTrips;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientTripsFragment_GeneratedInjector {
  void injectClientTripsFragment(ClientTripsFragment clientTripsFragment);
}
