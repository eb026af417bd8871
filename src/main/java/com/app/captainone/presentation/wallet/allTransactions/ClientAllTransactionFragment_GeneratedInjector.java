/*
 * Entry point through which Hilt injects ClientAllTransactionFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_ClientAllTransactionFragment
 * calls injectClientAllTransactionFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.wallet.allTransactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientAllTransactionFragment_GeneratedInjector {
  void injectClientAllTransactionFragment(ClientAllTransactionFragment clientAllTransactionFragment);
}
