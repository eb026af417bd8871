/*
 * Entry point through which Hilt injects SelectChatAttachmentsTypeSheet.
 * AppController_HiltComponents.FragmentC implements it, and Hilt_SelectChatAttachmentsTypeSheet
 * calls injectSelectChatAttachmentsTypeSheet on its component once, when the sheet is attached.
 */
package com.app.captainone.presentation.supportChat.sheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectChatAttachmentsTypeSheet_GeneratedInjector {
  void injectSelectChatAttachmentsTypeSheet(SelectChatAttachmentsTypeSheet selectChatAttachmentsTypeSheet);
}
