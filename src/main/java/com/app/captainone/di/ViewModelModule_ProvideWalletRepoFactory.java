/*
 * Supplies WalletInterface from a SharedPrefManager and a ServiceApi through
 * ViewModelModule.INSTANCE.provideWalletRepo.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.wallet.WalletInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps one provider per module parameter. Dependencies are fetched per call, so two wallet
 * repositories get two different SharedPrefManager instances but the same ServiceApi.
 */
public final class ViewModelModule_ProvideWalletRepoFactory implements Factory<WalletInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideWalletRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletInterface get() {
    // Resolves preferences before ServiceApi, then passes both to the module. The module builds a
    // new WalletRepositoryImpl each time.
    return provideWalletRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideWalletRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    // Nothing is resolved here; the providers are held until get is called.
    return new ViewModelModule_ProvideWalletRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static WalletInterface provideWalletRepo(SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideWalletRepo(mSharedPrefManager, api));
  }
}
