/*
 * Sets FirebaseMessagingService's @Inject field. The service component calls the static
 * injectMWorkManager directly; the instance form serves a caller holding a provider.
 */
package com.app.captainone.fcm;

import androidx.work.WorkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds a WorkManager provider. Each injectMembers call asks the provider again before writing the
 * field.
 */
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<WorkManager> mWorkManagerProvider;

  public FirebaseMessagingService_MembersInjector(Provider<WorkManager> mWorkManagerProvider) {
    this.mWorkManagerProvider = mWorkManagerProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<WorkManager> mWorkManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(mWorkManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // The instance form resolves the provider and then delegates to the static setter, so both
    // paths write the field the same way.
    injectMWorkManager(instance, mWorkManagerProvider.get());
  }

  /**
   * The annotation names the field this method fills, using its fully qualified name.
   */
  @InjectedFieldSignature("com.app.captainone.fcm.FirebaseMessagingService.mWorkManager")
  public static void injectMWorkManager(FirebaseMessagingService instance,
      WorkManager mWorkManager) {
    // The field is assigned directly from another class, so mWorkManager must be at least
    // package-visible. Whatever value is passed in is stored without a check.
    instance.mWorkManager = mWorkManager;
  }
}
