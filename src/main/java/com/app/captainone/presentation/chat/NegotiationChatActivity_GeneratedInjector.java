/*
 * Entry point through which Hilt injects NegotiationChatActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_NegotiationChatActivity calls
 * injectNegotiationChatActivity on its component once, when the activity's context becomes
 * available.
 */
package com.app.captainone.presentation.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NegotiationChatActivity_GeneratedInjector {
  void injectNegotiationChatActivity(NegotiationChatActivity negotiationChatActivity);
}
