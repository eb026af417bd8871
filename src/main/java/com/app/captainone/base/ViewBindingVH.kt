/*
 * Wraps a view binding in a RecyclerView view holder so adapters reach item views through typed
 * fields.
 */
package com.app.captainone.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/*
* Generic RecyclerView view holder that wraps an item's view binding.
* */

open class ViewBindingVH<out VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    companion object {

        /**
         * Calls the given generated inflate function with the parent's inflater, the parent and
         * false, so layout params come from the parent while RecyclerView does the attaching.
         */
        inline fun <VB : ViewBinding> create(parent: ViewGroup, block: (LayoutInflater, ViewGroup, Boolean) -> VB):
                ViewBindingVH<VB> {
            return ViewBindingVH(block(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
