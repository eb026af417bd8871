/*
 * Entry point through which Hilt injects SelectAddressActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_SelectAddressActivity calls
 * injectSelectAddressActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.transfer_package.select_address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectAddressActivity_GeneratedInjector {
  void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);
}
