/*
 * Entry point through which Hilt injects WebBrowsingActivity.
 * AppController_HiltComponents.ActivityC implements it, and Hilt_WebBrowsingActivity calls
 * injectWebBrowsingActivity on its component once, when the activity's context becomes available.
 */
package com.app.captainone.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebBrowsingActivity_GeneratedInjector {
  void injectWebBrowsingActivity(WebBrowsingActivity webBrowsingActivity);
}
