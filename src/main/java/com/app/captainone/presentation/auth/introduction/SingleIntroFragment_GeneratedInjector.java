/*
 * Entry point through which Hilt injects SingleIntroFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_SingleIntroFragment calls
 * injectSingleIntroFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.auth.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleIntroFragment_GeneratedInjector {
  void injectSingleIntroFragment(SingleIntroFragment singleIntroFragment);
}
