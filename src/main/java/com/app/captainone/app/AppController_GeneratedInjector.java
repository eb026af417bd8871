/*
 * Entry point through which Hilt injects the application. AppController_HiltComponents.SingletonC
 * implements it, and Hilt_AppController calls injectAppController once, in onCreate.
 */
package com.app.captainone.app;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
