/*
 * Entry point through which Hilt injects ClientRechargeWalletFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientRechargeWalletFragment
 * calls injectClientRechargeWalletFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.wallet.rechargeWallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientRechargeWalletFragment_GeneratedInjector {
  void injectClientRechargeWalletFragment(ClientRechargeWalletFragment clientRechargeWalletFragment);
}
