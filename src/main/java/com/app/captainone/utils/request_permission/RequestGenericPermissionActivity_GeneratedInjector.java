/*
 * Entry point through which Hilt injects RequestGenericPermissionActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_RequestGenericPermissionActivity
 * calls injectRequestGenericPermissionActivity on its component once, when the activity's context
 * becomes available.
 */
package com.app.captainone.utils.request_permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestGenericPermissionActivity_GeneratedInjector {
  void injectRequestGenericPermissionActivity(RequestGenericPermissionActivity requestGenericPermissionActivity);
}
