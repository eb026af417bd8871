/*
 * Entry point through which Hilt injects SupportChatActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_SupportChatActivity calls
 * injectSupportChatActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.presentation.supportChat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupportChatActivity_GeneratedInjector {
  void injectSupportChatActivity(SupportChatActivity supportChatActivity);
}
