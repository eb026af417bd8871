/*
 * Entry point through which Hilt injects GuestLoginDialog. AppController_HiltComponents.FragmentC
 * implements it, and Hilt_GuestLoginDialog calls injectGuestLoginDialog on its component once,
 * when the dialog is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestLoginDialog_GeneratedInjector {
  void injectGuestLoginDialog(GuestLoginDialog guestLoginDialog);
}
