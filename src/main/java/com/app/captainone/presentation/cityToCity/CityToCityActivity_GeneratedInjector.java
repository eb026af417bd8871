/*
 * Entry point through which Hilt injects CityToCityActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_CityToCityActivity calls
 * injectCityToCityActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.cityToCity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CityToCityActivity_GeneratedInjector {
  void injectCityToCityActivity(CityToCityActivity cityToCityActivity);
}
