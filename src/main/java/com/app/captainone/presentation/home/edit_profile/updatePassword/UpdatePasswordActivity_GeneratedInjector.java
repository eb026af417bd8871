/*
 * Entry point through which Hilt injects UpdatePasswordActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_UpdatePasswordActivity calls
 * injectUpdatePasswordActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.home.edit_profile.updatePassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
