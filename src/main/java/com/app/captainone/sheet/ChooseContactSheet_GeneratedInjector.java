/*
 * Entry point through which Hilt injects ChooseContactSheet.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ChooseContactSheet calls
 * injectChooseContactSheet on its component once, when the sheet is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseContactSheet_GeneratedInjector {
  void injectChooseContactSheet(ChooseContactSheet chooseContactSheet);
}
