/*
 * Entry point through which Hilt injects DeleteAccountDialog.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_DeleteAccountDialog calls
 * injectDeleteAccountDialog on its component once, when the dialog is attached.
 */
package com.app.captainone.presentation.settings.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
