/*
 * Entry point through which Hilt injects AllCitiesSheet. AppController_HiltComponents.FragmentC
 * implements it, and Hilt_AllCitiesSheet calls injectAllCitiesSheet on its component once, when
 * the sheet is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCitiesSheet_GeneratedInjector {
  void injectAllCitiesSheet(AllCitiesSheet allCitiesSheet);
}
