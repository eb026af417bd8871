/*
 * Entry point through which Hilt injects ClientIntroductionFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientIntroductionFragment calls
 * injectClientIntroductionFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.auth.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientIntroductionFragment_GeneratedInjector {
  void injectClientIntroductionFragment(ClientIntroductionFragment clientIntroductionFragment);
}
