/*
 * Sets the injected field of ParentLocationActivity: injectMSharedPrefManager writes the SharedPrefManager the
 * component hands over into mSharedPrefManager of any screen built on ParentLocationActivity.
 */
package com.app.captainone.base;

public final class ParentLocationActivity_MembersInjector {
  private ParentLocationActivity_MembersInjector() {
  }

  public static void injectMSharedPrefManager(ParentLocationActivity<?> instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
