/*
 * Swipe of a notification row (to the right in English, to the left in Arabic): the row leaves the
 * list and the screen is told to delete it.
 */
package com.app.captainone.presentation.home.notifications

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteCallback(
    private val fragment: AllNotificationsFragment,
    private val mContext: Context,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        fragment.onItemClick("delete", fragment.mAdapter.removeItem(position), position)
    }
}
