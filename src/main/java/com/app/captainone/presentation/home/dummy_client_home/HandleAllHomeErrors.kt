/*
 * Turns known server message strings into localized failure toasts on the home screen. Matching is
 * exact and case-sensitive, so any other message shows no toast, but progress is hidden in every
 * case.
 */
package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.R
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.utils.CommonUtil

internal fun DummyClientHomeFragment.handleAllHomeErrors(response: BaseResponse) {

    when (response.message) {
        "No Route" -> {
            CommonUtil.makeFailToast(
                    requireContext(),
                    getString(R.string.please_select_valid_location)
            )
        }

        "distance zero" -> {
            CommonUtil.makeFailToast(
                    requireContext(),
                    getString(R.string.distance_zero_validation)
            )
        }

        "Min Location" -> {
            CommonUtil.makeFailToast(
                    requireContext(),
                    getString(R.string.please_fill_at_least_one_location)
            )
        }
    }
    // Runs after the when, so progress is cleared even when no message matched.
    showAndHideProgress(false)
}
