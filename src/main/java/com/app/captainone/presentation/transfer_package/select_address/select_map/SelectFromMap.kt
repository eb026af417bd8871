/*
 * Commits a picked location to the view model first, then leaves the map screen in one of two ways
 * chosen by the fragment's mSelectDirectly flag.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import android.app.Activity
import android.content.Intent

import androidx.navigation.fragment.findNavController

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.transfer_package.select_address.SelectMapIntent

import java.io.Serializable

internal fun SelectMapAddressFragment.selectFromMap(address: SelectedLocationData) {
    viewModel.setStateEvent(SelectMapIntent.SelectFromMapLocation(address))

    // When the flag is false, only this destination is popped off the navigation stack and the
    // activity stays open.
    if (!mSelectDirectly) {
        findNavController().popBackStack()
    } else {
        // Hand the chosen location back to the calling activity
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The caller reads the chosen location under the key selected_location.
                putExtra("selected_location", address as Serializable)
            })
            requireActivity().finish()
        }
    }
}
