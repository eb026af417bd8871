/*
 * Sets AppController's @Inject field. The singleton component calls the static
 * injectMSharedPrefManager directly; the instance form serves a caller holding a provider.
 */
package com.app.captainone.app;

import com.app.captainone.base.SharedPrefManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  /**
   * Queried on every injectMembers call rather than at construction, so each injection takes
   * whatever the provider returns at that moment.
   */
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public AppController_MembersInjector(Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new AppController_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // Routes through the static setter so both injection paths write the field in exactly the same
    // way.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  @InjectedFieldSignature("com.app.captainone.app.AppController.mSharedPrefManager")
  public static void injectMSharedPrefManager(AppController instance,
      SharedPrefManager mSharedPrefManager) {
    // Assigns the Kotlin lateinit property's backing field directly, which works only while
    // mSharedPrefManager keeps a visible backing field on AppController.
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
