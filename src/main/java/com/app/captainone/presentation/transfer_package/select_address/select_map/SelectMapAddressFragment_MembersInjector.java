/*
 * Sets SelectMapAddressFragment's own @Inject field, the Geocoder. The fragment component calls the
 * static injectGeo directly, after the location base's preferences manager; the instance form
 * serves a caller holding providers and sets both in that order.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map;

import android.location.Geocoder;

import com.app.captainone.base.ParentLocationFragment_MembersInjector;
import com.app.captainone.base.SharedPrefManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectMapAddressFragment_MembersInjector implements MembersInjector<SelectMapAddressFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  private final Provider<Geocoder> geoProvider;

  public SelectMapAddressFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<Geocoder> geoProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
    this.geoProvider = geoProvider;
  }

  public static MembersInjector<SelectMapAddressFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider, Provider<Geocoder> geoProvider) {
    return new SelectMapAddressFragment_MembersInjector(mSharedPrefManagerProvider, geoProvider);
  }

  @Override
  public void injectMembers(SelectMapAddressFragment instance) {
    ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
    injectGeo(instance, geoProvider.get());
  }

  @InjectedFieldSignature("com.app.captainone.presentation.transfer_package.select_address.select_map.SelectMapAddressFragment.geo")
  public static void injectGeo(SelectMapAddressFragment instance, Geocoder geo) {
    instance.geo = geo;
  }
}
