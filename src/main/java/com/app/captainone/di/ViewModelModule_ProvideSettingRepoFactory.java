/*
 * Supplies SettingsRepo from a SharedPrefManager, a LargeServiceApi and a ServiceApi, delegating
 * to ViewModelModule.INSTANCE.provideSettingRepo. Here LargeServiceApi comes before ServiceApi in
 * the constructor, in get and in the module call, and that order is kept throughout. get resolves
 * all three providers on each call.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.LargeServiceApi;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.settings.SettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSettingRepoFactory implements Factory<SettingsRepo> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  /**
   * Provider for the second network client, passed to the module ahead of the regular ServiceApi.
   */
  private final Provider<LargeServiceApi> largeServiceApiProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideSettingRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider,
      Provider<LargeServiceApi> largeServiceApiProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.largeServiceApiProvider = largeServiceApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepo get() {
    // Resolves the providers in module argument order every time. Since LargeServiceApi and
    // ServiceApi are distinct types, swapping them fails to compile.
    return provideSettingRepo(mSharedPrefManagerProvider.get(), largeServiceApiProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideSettingRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider,
      Provider<LargeServiceApi> largeServiceApiProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideSettingRepoFactory(mSharedPrefManagerProvider, largeServiceApiProvider, apiProvider);
  }

  public static SettingsRepo provideSettingRepo(SharedPrefManager mSharedPrefManager,
      LargeServiceApi largeServiceApi, ServiceApi api) {
    // A null module result becomes NullPointerException here instead of a null SettingsRepo.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSettingRepo(mSharedPrefManager, largeServiceApi, api));
  }
}
