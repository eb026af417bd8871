/*
 * Entry point through which Hilt injects CreateOrderActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_CreateOrderActivity calls
 * injectCreateOrderActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateOrderActivity_GeneratedInjector {
  void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
