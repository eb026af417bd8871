/*
 * Entry point through which Hilt injects ClientOrderDetailsActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ClientOrderDetailsActivity calls
 * injectClientOrderDetailsActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.order_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientOrderDetailsActivity_GeneratedInjector {
  void injectClientOrderDetailsActivity(ClientOrderDetailsActivity clientOrderDetailsActivity);
}
