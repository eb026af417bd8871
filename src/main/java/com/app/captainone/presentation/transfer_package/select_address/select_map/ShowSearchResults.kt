/*
 * Shows or hides the place suggestions list for an autocomplete response, hiding it when the
 * response or its predictions are null or empty.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import android.view.View

import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces

internal fun SelectMapAddressFragment.showSearchResults(places: AutoCompleteSearchPlaces?) {
    if (places == null) {
        binding.rvPlaces.visibility = View.GONE
    } else {
        if (places.predictions.isNullOrEmpty()){
            binding.rvPlaces.visibility = View.GONE
        } else {
            // This branch runs only when there is at least one prediction, so the list is made
            // visible and the predictions go to searchPlacesAdapter through submitClearList.
            binding.rvPlaces.visibility = View.VISIBLE

            if (places.predictions.isNullOrEmpty()) {
                binding.rvPlaces.visibility = View.GONE
            } else {
                binding.rvPlaces.visibility = View.VISIBLE
                searchPlacesAdapter.submitClearList(places.predictions ?: emptyList())
            }
            searchPlacesAdapter.submitClearList(places.predictions)
        }
    }
}
