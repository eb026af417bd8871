/*
 * Supplies TripsInterface from a SharedPrefManager and a ServiceApi through
 * ViewModelModule.INSTANCE.provideTripsHistoryRepo.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.tripsHistory.TripsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both providers are resolved again on every get. Since SharedPrefManager has no scope, each
 * TripsInterface receives its own manager while sharing the singleton ServiceApi.
 */
public final class ViewModelModule_ProvideTripsHistoryRepoFactory implements Factory<TripsInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideTripsHistoryRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TripsInterface get() {
    // The providers are queried in the module's parameter order, preferences first and ServiceApi
    // second. Both are then passed to the module, which returns a new TripsRepositoryImpl.
    return provideTripsHistoryRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideTripsHistoryRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    // Only stores the two providers; no dependency is resolved when the factory is created.
    return new ViewModelModule_ProvideTripsHistoryRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static TripsInterface provideTripsHistoryRepo(SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // The module's result is null-checked, so a null repository becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTripsHistoryRepo(mSharedPrefManager, api));
  }
}
