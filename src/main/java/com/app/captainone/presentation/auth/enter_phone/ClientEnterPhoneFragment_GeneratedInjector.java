/*
 * Entry point through which Hilt injects ClientEnterPhoneFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientEnterPhoneFragment calls
 * injectClientEnterPhoneFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.auth.enter_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientEnterPhoneFragment_GeneratedInjector {
  void injectClientEnterPhoneFragment(ClientEnterPhoneFragment clientEnterPhoneFragment);
}
