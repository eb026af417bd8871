/*
 * Supplies WorkManager for the application Context through
 * ServiceModule.INSTANCE.provideWorkManager.
 */
package com.app.captainone.di;

import android.content.Context;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WorkManager.getInstance returns the process-wide WorkManager, so repeated get calls yield the
 * same object even without a scope.
 */
public final class ServiceModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The Context is resolved on each call, then passed to the module.
    return provideWorkManager(contextProvider.get());
  }

  public static ServiceModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new ServiceModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    // Throws NullPointerException if the module hands back null, keeping the non-null binding
    // intact.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideWorkManager(context));
  }
}
