/*
 * Supplies SharedPrefManager from the application Context through
 * AppModule.INSTANCE.provideSharedPref.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.base.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no scope, so each get yields a new SharedPrefManager.
 */
public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    // Besides returning a manager, each call writes the Context into AppModule's appContext field.
    // provideDirectionNetworkCall reads that field.
    return provideSharedPref(contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefFactory(contextProvider);
  }

  public static SharedPrefManager provideSharedPref(Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPref(context));
  }
}
