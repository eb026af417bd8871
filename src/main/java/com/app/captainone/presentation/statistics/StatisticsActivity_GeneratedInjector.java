/*
 * Entry point through which Hilt injects StatisticsActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_StatisticsActivity calls
 * injectStatisticsActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatisticsActivity_GeneratedInjector {
  void injectStatisticsActivity(StatisticsActivity statisticsActivity);
}
