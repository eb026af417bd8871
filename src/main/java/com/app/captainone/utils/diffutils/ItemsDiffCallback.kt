/*
 * Compares an old and a new list by item equality, for DiffUtil.calculateDiff.
 */
package com.app.captainone.utils.diffutils

import androidx.recyclerview.widget.DiffUtil

class ItemsDiffCallback<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * Identity and contents use the same equals check, so an item whose fields changed counts as
     * removed and inserted rather than changed; for data classes, equality compares every
     * constructor property.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
