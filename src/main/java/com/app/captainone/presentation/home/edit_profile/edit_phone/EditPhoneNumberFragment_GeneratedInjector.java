/*
 * Entry point through which Hilt injects EditPhoneNumberFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_EditPhoneNumberFragment calls
 * injectEditPhoneNumberFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.edit_profile.edit_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPhoneNumberFragment_GeneratedInjector {
  void injectEditPhoneNumberFragment(EditPhoneNumberFragment editPhoneNumberFragment);
}
