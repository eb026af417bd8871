/*
 * Sets the injected field of ParentActivity: injectMSharedPrefManager writes the SharedPrefManager the
 * component hands over into mSharedPrefManager of any screen built on ParentActivity.
 */
package com.app.captainone.base;

public final class ParentActivity_MembersInjector {
  private ParentActivity_MembersInjector() {
  }

  public static void injectMSharedPrefManager(ParentActivity<?> instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
