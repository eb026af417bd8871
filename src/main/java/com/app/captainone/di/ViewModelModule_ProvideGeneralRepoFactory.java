/*
 * Supplies GeneralInterface from five dependencies: SharedPrefManager, ServiceApi,
 * PostAttachmentApi, AppDao and GooglePlacesSearchApi. get resolves each provider and forwards the
 * instances to ViewModelModule.INSTANCE.provideGeneralRepo. The static provideGeneralRepo does the
 * same for instances already in hand, and create mirrors the constructor.
 */
package com.app.captainone.di;

import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.GooglePlacesSearchApi;
import com.app.captainone.data.network.PostAttachmentApi;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.database.AppDao;
import com.app.captainone.repos.general.GeneralInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGeneralRepoFactory implements Factory<GeneralInterface> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<ServiceApi> apiProvider;

  /**
   * Provider for the attachment-upload client, forwarded as the third module argument.
   */
  private final Provider<PostAttachmentApi> postProvider;

  private final Provider<AppDao> daoProvider;

  /**
   * Provider for the places search client, forwarded last.
   */
  private final Provider<GooglePlacesSearchApi> googlePlacesSearchApiProvider;

  public ViewModelModule_ProvideGeneralRepoFactory(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<PostAttachmentApi> postProvider, Provider<AppDao> daoProvider,
      Provider<GooglePlacesSearchApi> googlePlacesSearchApiProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.apiProvider = apiProvider;
    this.postProvider = postProvider;
    this.daoProvider = daoProvider;
    this.googlePlacesSearchApiProvider = googlePlacesSearchApiProvider;
  }

  @Override
  public GeneralInterface get() {
    // All five providers are resolved on each call with no caching here. A provider that throws
    // aborts the call before the module is reached.
    return provideGeneralRepo(mSharedPrefManagerProvider.get(), apiProvider.get(), postProvider.get(), daoProvider.get(), googlePlacesSearchApiProvider.get());
  }

  public static ViewModelModule_ProvideGeneralRepoFactory create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<ServiceApi> apiProvider,
      Provider<PostAttachmentApi> postProvider, Provider<AppDao> daoProvider,
      Provider<GooglePlacesSearchApi> googlePlacesSearchApiProvider) {
    return new ViewModelModule_ProvideGeneralRepoFactory(mSharedPrefManagerProvider, apiProvider, postProvider, daoProvider, googlePlacesSearchApiProvider);
  }

  public static GeneralInterface provideGeneralRepo(SharedPrefManager mSharedPrefManager,
      ServiceApi api, PostAttachmentApi post, AppDao dao,
      GooglePlacesSearchApi googlePlacesSearchApi) {
    // Guards the module result: a null return becomes NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideGeneralRepo(mSharedPrefManager, api, post, dao, googlePlacesSearchApi));
  }
}
