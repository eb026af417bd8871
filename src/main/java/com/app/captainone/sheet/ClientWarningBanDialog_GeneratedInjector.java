/*
 * Entry point through which Hilt injects ClientWarningBanDialog.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientWarningBanDialog calls
 * injectClientWarningBanDialog on its component once, when the dialog is attached.
 */
package com.app.captainone.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientWarningBanDialog_GeneratedInjector {
  void injectClientWarningBanDialog(ClientWarningBanDialog clientWarningBanDialog);
}
