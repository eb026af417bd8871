/*
 * Supplies the LargeServiceApi client (longer timeouts) built by
 * AppModule.INSTANCE.provideScaleRetrofitClient.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.data.network.LargeServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the 60-second-timeout client on request. This class caches nothing; the singleton scope
 * applied to the binding keeps one instance.
 */
public final class AppModule_ProvideScaleRetrofitClientFactory implements Factory<LargeServiceApi> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideScaleRetrofitClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LargeServiceApi get() {
    // The Context is resolved on each call, and the backend URL is read from preferences at that
    // moment.
    return provideScaleRetrofitClient(contextProvider.get());
  }

  public static AppModule_ProvideScaleRetrofitClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideScaleRetrofitClientFactory(contextProvider);
  }

  public static LargeServiceApi provideScaleRetrofitClient(Context context) {
    // The module's result must be non-null; otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScaleRetrofitClient(context));
  }
}
