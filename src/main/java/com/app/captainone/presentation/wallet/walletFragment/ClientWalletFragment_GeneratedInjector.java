/*
 * Entry point through which Hilt injects ClientWalletFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientWalletFragment calls
 * injectClientWalletFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.wallet.walletFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientWalletFragment_GeneratedInjector {
  void injectClientWalletFragment(ClientWalletFragment clientWalletFragment);
}
