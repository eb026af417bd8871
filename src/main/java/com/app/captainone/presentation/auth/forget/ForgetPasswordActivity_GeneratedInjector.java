/*
 * Entry point through which Hilt injects ForgetPasswordActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_ForgetPasswordActivity calls
 * injectForgetPasswordActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.auth.forget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
