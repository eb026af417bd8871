/*
 * Entry point through which Hilt injects EditProfileFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_EditProfileFragment calls
 * injectEditProfileFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.edit_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
