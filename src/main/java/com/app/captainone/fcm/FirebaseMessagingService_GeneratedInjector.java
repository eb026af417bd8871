/*
 * Entry point through which Hilt injects FirebaseMessagingService.
 * AppController_HiltComponents.ServiceC implements it, and Hilt_FirebaseMessagingService calls
 * injectFirebaseMessagingService on its component once, when the service is created.
 */
package com.app.captainone.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
