/*
 * Entry point through which Hilt injects ProfileEditNameFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ProfileEditNameFragment calls
 * injectProfileEditNameFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.edit_profile.edit_name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditNameFragment_GeneratedInjector {
  void injectProfileEditNameFragment(ProfileEditNameFragment profileEditNameFragment);
}
