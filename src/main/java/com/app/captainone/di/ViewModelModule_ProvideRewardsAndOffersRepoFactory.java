/*
 * Supplies RewardsAndOffersRepo by resolving a SharedPrefManager and a ServiceApi and passing them
 * to ViewModelModule.INSTANCE.provideRewardsAndOffersRepo. Unlike most of these factories, the
 * bound type is RewardsAndOffersRepo itself rather than an interface name.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRewardsAndOffersRepoFactory implements Factory<RewardsAndOffersRepo> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideRewardsAndOffersRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardsAndOffersRepo get() {
    // Both providers are resolved on every call; any reuse comes only from how those providers are
    // scoped.
    return provideRewardsAndOffersRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideRewardsAndOffersRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideRewardsAndOffersRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static RewardsAndOffersRepo provideRewardsAndOffersRepo(
      SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRewardsAndOffersRepo(mSharedPrefManager, api));
  }
}
