/*
 * Supplies the AppDatabase opened on the application Context by AppModule.INSTANCE.provideAppDb.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps a Context provider, not a Context, so the Context is resolved only when get runs.
 */
public final class AppModule_ProvideAppDbFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory stores no database. Calling get twice calls the module twice; reuse depends on
    // the singleton scope applied to this binding.
    return provideAppDb(contextProvider.get());
  }

  public static AppModule_ProvideAppDbFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDbFactory(contextProvider);
  }

  public static AppDatabase provideAppDb(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // binding is non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDb(context));
  }
}
