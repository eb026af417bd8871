/*
 * Carries one string navigation argument under the key "edit_name" and converts it to and from a
 * Bundle or a SavedStateHandle. The two from-methods undo the two to-methods. An absent key falls
 * back to "0", but a key that is present with a null value is rejected.
 */
package com.app.captainone.presentation.home.edit_profile.edit_name

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileEditNameFragmentArgs(
  val editName: String = "0"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("edit_name", this.editName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("edit_name", this.editName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileEditNameFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ProfileEditNameFragmentArgs::class.java.classLoader)
      val __editName : String?
      if (bundle.containsKey("edit_name")) {
        __editName = bundle.getString("edit_name")
        // A null value under a key that is present is an error. Only a missing key takes the "0"
        // default.
        if (__editName == null) {
          throw IllegalArgumentException("Argument \"edit_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __editName = "0"
      }
      return ProfileEditNameFragmentArgs(__editName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditNameFragmentArgs {
      // Uses the same rules as fromBundle. For example, an empty handle yields editName "0", just
      // as an empty Bundle does.
      val __editName : String?
      if (savedStateHandle.contains("edit_name")) {
        __editName = savedStateHandle["edit_name"]
        if (__editName == null) {
          throw IllegalArgumentException("Argument \"edit_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __editName = "0"
      }
      return ProfileEditNameFragmentArgs(__editName)
    }
  }
}
