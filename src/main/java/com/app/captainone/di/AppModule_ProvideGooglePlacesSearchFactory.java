/*
 * Supplies the GooglePlacesSearchApi client built by AppModule.INSTANCE.provideGooglePlacesSearch.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.data.network.GooglePlacesSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No client is cached here. Each get makes the module build a new Retrofit instance and
 * OkHttpClient.
 */
public final class AppModule_ProvideGooglePlacesSearchFactory implements Factory<GooglePlacesSearchApi> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGooglePlacesSearchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlacesSearchApi get() {
    // googleHost is read from preferences at the moment of this call, through a new
    // SharedPrefManager on the resolved Context.
    return provideGooglePlacesSearch(contextProvider.get());
  }

  public static AppModule_ProvideGooglePlacesSearchFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGooglePlacesSearchFactory(contextProvider);
  }

  public static GooglePlacesSearchApi provideGooglePlacesSearch(Context context) {
    // The module's result is checked for null before it is returned. A null result throws
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGooglePlacesSearch(context));
  }
}
