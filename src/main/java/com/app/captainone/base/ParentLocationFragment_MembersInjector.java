/*
 * Sets the injected field of ParentLocationFragment: injectMSharedPrefManager writes the SharedPrefManager the
 * component hands over into mSharedPrefManager of any screen built on ParentLocationFragment.
 */
package com.app.captainone.base;

public final class ParentLocationFragment_MembersInjector {
  private ParentLocationFragment_MembersInjector() {
  }

  public static void injectMSharedPrefManager(ParentLocationFragment<?> instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
