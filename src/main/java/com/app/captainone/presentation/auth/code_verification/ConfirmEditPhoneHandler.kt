/*
 * The new phone was confirmed: shows the server's message and goes back to the edit-profile
 * screen, which reloads the profile.
 */
package com.app.captainone.presentation.auth.code_verification

import androidx.navigation.fragment.findNavController
import com.app.captainone.R
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.utils.CommonUtil

internal class ConfirmEditPhoneHandler(private val fragment: CodeVerificationFragment) : suspend (BaseResponse) -> Unit {
    override suspend fun invoke(value: BaseResponse) {
        with(fragment) {
            showAndHideProgress(false)
            CommonUtil.showCustomToast(requireContext(), value.message, "SUCCESS")
            findNavController().popBackStack(R.id.editProfileFragment, false)
        }
    }
}
