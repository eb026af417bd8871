/*
 * Applies a new list of selected locations to the screen. It enables drag reordering, fills the
 * origin and destination inputs from the first two entries, then submits the list to the adapter.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.recyclerview.widget.ItemTouchHelper

import com.app.captainone.R
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.utils.diffutils.DragMoverHelper

internal fun DummyClientHomeFragment.handleNewLocations(list: ArrayList<SelectedLocationData>) {

    // Reordering by drag is only enabled once there are more than two locations
    if (list.size > 2 && (0 until binding.rvChooseLocation.itemDecorationCount).none {
                binding.rvChooseLocation.getItemDecorationAt(it) is ItemTouchHelper
            }) {
        // Each drag passes its from and to indices to the view model as MoveLocationPosition and
        // keeps fromPosition in mPosition.
        ItemTouchHelper(
                DragMoverHelper { fromPosition, toPosition ->
                    viewModel.setStateEvent(
                            CreateOrderIntent.MoveLocationPosition(
                                    fromPosition,
                                    toPosition
                            )
                    )
                    mPosition = fromPosition
                }
        ).attachToRecyclerView(binding.rvChooseLocation)
    }

    // With an empty list, list[0] throws; the exception is only printed, so
    // the adapter below still receives the list.
    try {
        list[0].location?.let {
            binding.etChooseToInput.setText(it)
        }
        // A null or missing destination shows the select-destination prompt instead of being left blank.
        binding.etChooseToInputBlue.setText(list.getOrNull(1)?.location ?: getString(R.string.select_your_destination))
    } catch (e: Exception) {
        e.printStackTrace()
    }


    mAdapter.submitList(list)
}
