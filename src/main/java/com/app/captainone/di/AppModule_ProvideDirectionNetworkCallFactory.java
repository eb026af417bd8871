/*
 * Supplies the DirectionsApi client built by AppModule.INSTANCE.provideDirectionNetworkCall, which
 * takes no input.
 */
package com.app.captainone.di;

import com.app.captainone.data.network.DirectionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no provider fields, because the module method takes no parameters. One stateless instance
 * can therefore serve every request.
 */
public final class AppModule_ProvideDirectionNetworkCallFactory implements Factory<DirectionsApi> {
  @Override
  public DirectionsApi get() {
    return provideDirectionNetworkCall();
  }

  public static AppModule_ProvideDirectionNetworkCallFactory create() {
    // The JVM initializes InstanceHolder on first access, so the single factory is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DirectionsApi provideDirectionNetworkCall() {
    // The module method depends on appContext, so this succeeds only after provideSharedPref has
    // run at least once.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDirectionNetworkCall());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDirectionNetworkCallFactory INSTANCE = new AppModule_ProvideDirectionNetworkCallFactory();
  }
}
