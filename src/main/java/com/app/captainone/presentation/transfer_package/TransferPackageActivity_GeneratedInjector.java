/*
 * Entry point through which Hilt injects TransferPackageActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_TransferPackageActivity calls
 * injectTransferPackageActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.transfer_package;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferPackageActivity_GeneratedInjector {
  void injectTransferPackageActivity(TransferPackageActivity transferPackageActivity);
}
