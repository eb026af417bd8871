/*
 * Entry point through which Hilt injects ClientLogoutDialog.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientLogoutDialog calls
 * injectClientLogoutDialog on its component once, when the dialog is attached.
 */
package com.app.captainone.presentation.settings.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientLogoutDialog_GeneratedInjector {
  void injectClientLogoutDialog(ClientLogoutDialog clientLogoutDialog);
}
