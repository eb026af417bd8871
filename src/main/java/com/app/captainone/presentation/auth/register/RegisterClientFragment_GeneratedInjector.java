/*
 * Entry point through which Hilt injects RegisterClientFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_RegisterClientFragment calls
 * injectRegisterClientFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.auth.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterClientFragment_GeneratedInjector {
  void injectRegisterClientFragment(RegisterClientFragment registerClientFragment);
}
