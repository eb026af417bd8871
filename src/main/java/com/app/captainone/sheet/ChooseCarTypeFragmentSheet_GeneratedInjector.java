/*
 * Entry point through which Hilt injects ChooseCarTypeFragmentSheet.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ChooseCarTypeFragmentSheet calls
 * injectChooseCarTypeFragmentSheet on its component once, when the sheet is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseCarTypeFragmentSheet_GeneratedInjector {
  void injectChooseCarTypeFragmentSheet(ChooseCarTypeFragmentSheet chooseCarTypeFragmentSheet);
}
