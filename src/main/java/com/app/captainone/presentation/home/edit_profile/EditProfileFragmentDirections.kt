/*
 * Builds the navigation actions that leave the edit-profile screen. Companion factories return
 * NavDirections values for a NavController: one carries an edit_name string and the other carries
 * no arguments.
 */
package com.app.captainone.presentation.home.edit_profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.captainone.R

class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileFragmentToProfileEditNameFragment(
    val editName: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfileFragment_to_profileEditNameFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read. It holds editName, which is "0" when
        // the caller passes no value.
        val result = Bundle()
        result.putString("edit_name", this.editName)
        return result
      }
  }

  companion object {
    fun actionEditProfileFragmentToProfileEditNameFragment(editName: String = "0"): NavDirections =
        ActionEditProfileFragmentToProfileEditNameFragment(editName)

    fun actionEditProfileFragmentToEditPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_editPhoneNumberFragment)
  }
}
