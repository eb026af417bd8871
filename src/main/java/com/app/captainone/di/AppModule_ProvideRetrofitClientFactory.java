/*
 * Supplies the backend ServiceApi client built by AppModule.INSTANCE.provideRetrofitClient.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.data.network.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a Context provider, so nothing is resolved when the factory is created; work happens only
 * in get.
 */
public final class AppModule_ProvideRetrofitClientFactory implements Factory<ServiceApi> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRetrofitClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceApi get() {
    // Each call builds a new ServiceApi and reads baseUrl again. The single shared client comes
    // from the scope placed on this binding, not from this class.
    return provideRetrofitClient(contextProvider.get());
  }

  public static AppModule_ProvideRetrofitClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRetrofitClientFactory(contextProvider);
  }

  public static ServiceApi provideRetrofitClient(Context context) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitClient(context));
  }
}
