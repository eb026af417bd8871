/*
 * Entry point through which Hilt injects CodeVerificationFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_CodeVerificationFragment calls
 * injectCodeVerificationFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.auth.code_verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodeVerificationFragment_GeneratedInjector {
  void injectCodeVerificationFragment(CodeVerificationFragment codeVerificationFragment);
}
