/*
 * Supplies AddressesInterface to the Dagger graph. get pulls a SharedPrefManager, ServiceApi and
 * AppDao from their providers and hands them to ViewModelModule.INSTANCE.provideAddressesRepo. The
 * static provideAddressesRepo runs the same path for callers that already hold the three
 * instances. create is the same as calling the constructor.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.database.AppDao;
import com.app.captainone.repos.addresses.AddressesInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAddressesRepoFactory implements Factory<AddressesInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  private final Provider<AppDao> daoProvider;

  public ViewModelModule_ProvideAddressesRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<AppDao> daoProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AddressesInterface get() {
    // All three providers are resolved on every get call, in argument order. Nothing is cached
    // here, so each call reaches the module again; sharing depends on the providers' own scoping.
    return provideAddressesRepo(mSharedPrefManagerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static ViewModelModule_ProvideAddressesRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<AppDao> daoProvider) {
    return new ViewModelModule_ProvideAddressesRepoFactory(mSharedPrefManagerProvider, apiProvider, daoProvider);
  }

  public static AddressesInterface provideAddressesRepo(SharedPrefManager mSharedPrefManager,
      ServiceApi api, AppDao dao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAddressesRepo(mSharedPrefManager, api, dao));
  }
}
