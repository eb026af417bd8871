/*
 * Supplies CreateTripInterface, which takes the most inputs among these trip-related factories.
 * get resolves SharedPrefManager, ServiceApi, DirectionsApi and AppDao from providers and passes
 * them in that order to ViewModelModule.INSTANCE.provideCreateTripRepo. The static
 * provideCreateTripRepo applies the same delegation and null check to instances the caller already
 * holds.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.DirectionsApi;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.database.AppDao;
import com.app.captainone.repos.trip.CreateTripInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCreateTripRepoFactory implements Factory<CreateTripInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  /**
   * Provider for the directions client that the module receives as its third argument.
   */
  private final Provider<DirectionsApi> directionProvider;

  private final Provider<AppDao> daoProvider;

  public ViewModelModule_ProvideCreateTripRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<DirectionsApi> directionProvider, Provider<AppDao> daoProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
    this.directionProvider = directionProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CreateTripInterface get() {
    // The four providers are resolved on every get, in argument order. The types all differ, so an
    // argument in the wrong place would not compile.
    return provideCreateTripRepo(mSharedPrefManagerProvider.get(), apiProvider.get(), directionProvider.get(), daoProvider.get());
  }

  public static ViewModelModule_ProvideCreateTripRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<DirectionsApi> directionProvider, Provider<AppDao> daoProvider) {
    return new ViewModelModule_ProvideCreateTripRepoFactory(mSharedPrefManagerProvider, apiProvider, directionProvider, daoProvider);
  }

  public static CreateTripInterface provideCreateTripRepo(SharedPrefManager mSharedPrefManager,
      ServiceApi api, DirectionsApi direction, AppDao dao) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting a null repository into the graph.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCreateTripRepo(mSharedPrefManager, api, direction, dao));
  }
}
