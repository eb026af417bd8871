/*
 * Supplies HomeInterface by resolving a SharedPrefManager and a ServiceApi and delegating to
 * ViewModelModule.INSTANCE.provideHomeRepo. The factory keeps only the two providers and does all
 * work inside get.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.home.HomeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHomeRepoFactory implements Factory<HomeInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideHomeRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeInterface get() {
    // Each call resolves both providers again, so this factory does not share one instance across
    // calls by itself.
    return provideHomeRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideHomeRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideHomeRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static HomeInterface provideHomeRepo(SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHomeRepo(mSharedPrefManager, api));
  }
}
