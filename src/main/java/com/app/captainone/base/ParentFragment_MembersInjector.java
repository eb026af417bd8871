/*
 * Sets the injected field of ParentFragment: injectMSharedPrefManager writes the SharedPrefManager the
 * component hands over into mSharedPrefManager of any screen built on ParentFragment.
 */
package com.app.captainone.base;

public final class ParentFragment_MembersInjector {
  private ParentFragment_MembersInjector() {
  }

  public static void injectMSharedPrefManager(ParentFragment<?> instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
