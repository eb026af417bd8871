/*
 * Entry point through which Hilt injects ForgetOTPFragment. AppController_HiltComponents.FragmentC
 * implements it, and Hilt_ForgetOTPFragment calls injectForgetOTPFragment on its component once,
 * when the fragment is attached.
 */
package com.app.captainone.presentation.auth.forget.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetOTPFragment_GeneratedInjector {
  void injectForgetOTPFragment(ForgetOTPFragment forgetOTPFragment);
}
