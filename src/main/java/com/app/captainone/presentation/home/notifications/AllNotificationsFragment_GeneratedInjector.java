/*
 * Entry point through which Hilt injects AllNotificationsFragment.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_AllNotificationsFragment calls
 * injectAllNotificationsFragment on its component once, when the fragment is attached.
 */
package com.app.captainone.presentation.home.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllNotificationsFragment_GeneratedInjector {
  void injectAllNotificationsFragment(AllNotificationsFragment allNotificationsFragment);
}
