/*
 * Entry point through which Hilt injects RequestStoragePermissionActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_RequestStoragePermissionActivity
 * calls injectRequestStoragePermissionActivity on its component once, when the activity's context
 * becomes available.
 */
package com.app.captainone.utils.request_permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestStoragePermissionActivity_GeneratedInjector {
  void injectRequestStoragePermissionActivity(RequestStoragePermissionActivity requestStoragePermissionActivity);
}
