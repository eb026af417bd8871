/*
 * Shows the latest list of end locations by handing it to the fragment's location adapter.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.data.models.bases.SelectedLocationData

fun ChooseLocationFragment.observeAllEndLocation(it: ArrayList<SelectedLocationData>){

    mAddLocationAdapter.submitList(it)

}
