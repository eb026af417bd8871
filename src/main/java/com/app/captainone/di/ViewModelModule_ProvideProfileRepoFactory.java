/*
 * Supplies ProfileInterface from a ServiceApi alone through
 * ViewModelModule.INSTANCE.provideProfileRepo.
 */
package com.app.captainone.di;

import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.profile.ProfileInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds a single provider, because provideProfileRepo needs only ServiceApi.
 */
public final class ViewModelModule_ProvideProfileRepoFactory implements Factory<ProfileInterface> {
  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideProfileRepoFactory(Provider<ServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileInterface get() {
    // Each get returns a new ProfileRepositoryImpl around whatever ServiceApi the provider yields,
    // which is the singleton client from AppModule.
    return provideProfileRepo(apiProvider.get());
  }

  public static ViewModelModule_ProvideProfileRepoFactory create(Provider<ServiceApi> apiProvider) {
    // create only stores the provider; nothing is resolved until get is called.
    return new ViewModelModule_ProvideProfileRepoFactory(apiProvider);
  }

  public static ProfileInterface provideProfileRepo(ServiceApi api) {
    // A null repository from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideProfileRepo(api));
  }
}
