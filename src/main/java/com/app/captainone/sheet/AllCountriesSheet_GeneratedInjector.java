/*
 * Entry point through which Hilt injects AllCountriesSheet. AppController_HiltComponents.FragmentC
 * implements it, and Hilt_AllCountriesSheet calls injectAllCountriesSheet on its component once,
 * when the sheet is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCountriesSheet_GeneratedInjector {
  void injectAllCountriesSheet(AllCountriesSheet allCountriesSheet);
}
