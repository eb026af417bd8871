/*
 * Supplies ClientChatInterface to the graph. It resolves a SharedPrefManager and a ServiceApi and
 * passes them to ViewModelModule.INSTANCE.provideClientChatRepo. Each get call repeats the whole
 * lookup and delegation.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.repos.chat.ClientChatInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideClientChatRepoFactory implements Factory<ClientChatInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  public ViewModelModule_ProvideClientChatRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ClientChatInterface get() {
    // Both providers are resolved fresh on each call; any reuse of instances comes from their own
    // scoping.
    return provideClientChatRepo(mSharedPrefManagerProvider.get(), apiProvider.get());
  }

  public static ViewModelModule_ProvideClientChatRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider) {
    return new ViewModelModule_ProvideClientChatRepoFactory(mSharedPrefManagerProvider, apiProvider);
  }

  public static ClientChatInterface provideClientChatRepo(SharedPrefManager mSharedPrefManager,
      ServiceApi api) {
    // The module result must be non-null; a null triggers NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideClientChatRepo(mSharedPrefManager, api));
  }
}
