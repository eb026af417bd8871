/*
 * Supplies the Geocoder built from the application Context by AppModule.INSTANCE.provideGeocoder.
 */
package com.app.captainone.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get resolves the Context and then asks the module. The module builds a new Geocoder on
 * every call, so two get calls give two Geocoders unless a scope caches the result.
 */
public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    // Throws NullPointerException if the module returns null, since a @Provides result may not be
    // null here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGeocoder(context));
  }
}
