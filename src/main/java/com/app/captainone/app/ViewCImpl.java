/*
 * View component attached directly to an activity, the one component implementation that
 * DaggerAppController_HiltComponents_SingletonC.ViewCBuilder builds but the given component file
 * does not hold. Like ViewWithFragmentCImpl it overrides no injection methods and declares no
 * providers: it only keeps the chain of ancestor components, typed here by their public
 * AppController_HiltComponents parents since their implementations are private to the component.
 */
package com.app.captainone.app;

import android.view.View;

final class ViewCImpl extends AppController_HiltComponents.ViewC {
  private final AppController_HiltComponents.SingletonC singletonCImpl;

  private final AppController_HiltComponents.ActivityRetainedC activityRetainedCImpl;

  private final AppController_HiltComponents.ActivityC activityCImpl;

  private final ViewCImpl viewCImpl = this;

  ViewCImpl(AppController_HiltComponents.SingletonC singletonCImpl,
      AppController_HiltComponents.ActivityRetainedC activityRetainedCImpl,
      AppController_HiltComponents.ActivityC activityCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
