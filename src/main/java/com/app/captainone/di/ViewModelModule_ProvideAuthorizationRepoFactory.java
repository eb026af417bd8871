/*
 * Supplies AuthorizationInterface by resolving a SharedPrefManager and a ServiceApi from providers
 * and passing them to ViewModelModule.INSTANCE.provideAuthorizationRepo. get does this on each
 * call, and the static method exposes the same step for ready instances.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.auth.AuthorizationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuthorizationRepoFactory implements Factory<AuthorizationInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideAuthorizationRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthorizationInterface get() {
    // No caching: each get resolves both providers again and calls the module again.
    return provideAuthorizationRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideAuthorizationRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideAuthorizationRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static AuthorizationInterface provideAuthorizationRepo(
      SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAuthorizationRepo(mSharedPrefManager, api));
  }
}
