/*
 * Supplies OrderDetailsInterface to the graph. It resolves a SharedPrefManager and a ServiceApi
 * and hands them to ViewModelModule.INSTANCE.provideOrderDetailsRepo. The static method exposes
 * the same step for callers holding both instances.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.order_details.OrderDetailsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideOrderDetailsRepoFactory implements Factory<OrderDetailsInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideOrderDetailsRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderDetailsInterface get() {
    // The providers are resolved lazily here on every call, not when the factory is constructed.
    return provideOrderDetailsRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideOrderDetailsRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideOrderDetailsRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static OrderDetailsInterface provideOrderDetailsRepo(
      SharedPrefManager mSharedPrefManager, ServiceApi api) {
    // A null from the module is rejected with NullPointerException before reaching callers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideOrderDetailsRepo(mSharedPrefManager, api));
  }
}
