/*
 * Entry point through which Hilt injects LanguageSheet. AppController_HiltComponents.FragmentC
 * implements it, and Hilt_LanguageSheet calls injectLanguageSheet on its component once, when the
 * sheet is attached.
 */
package com.app.captainone.presentation.settings.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageSheet_GeneratedInjector {
  void injectLanguageSheet(LanguageSheet languageSheet);
}
