/*
 * Supplies CityInterface from a SharedPrefManager and a ServiceApi, delegating construction to
 * ViewModelModule.INSTANCE.provideCitiesRepo. The factory only holds the two providers and
 * resolves them when get is called.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.city_to_city.CityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCitiesRepoFactory implements Factory<CityInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideCitiesRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CityInterface get() {
    // Providers are read lazily at this point, not when the factory is built, so they may be bound
    // after construction.
    return provideCitiesRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideCitiesRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideCitiesRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static CityInterface provideCitiesRepo(SharedPrefManager mSharedPrefManager,
      ServiceApi api) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCitiesRepo(mSharedPrefManager, api));
  }
}
