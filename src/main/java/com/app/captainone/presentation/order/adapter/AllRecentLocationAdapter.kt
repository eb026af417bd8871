/*
 * Lists the recent places on ChooseLocationFragment; a tapped row comes back as "recent".
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse.RecentSavedModel
import com.app.captainone.databinding.RecyclerItemRecentLocationBinding
import com.app.captainone.listeners.OnItemClickedGeneric

/**
 * Each row holds only the place text. The adapter keeps its own copy of the list, filled by
 * submitList.
 */
class AllRecentLocationAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemRecentLocationBinding>>() {

    /**
     * Null until setOnItemClickListener is called, so taps before then are dropped.
     */
    private var mListener: OnItemClickedGeneric<Any>? = null
    private val mList = arrayListOf<RecentSavedModel>()

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    /**
     * Clears and refills the copy, then redraws all rows; an empty list shows no rows.
     */
    fun submitList(list: List<RecentSavedModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH(RecyclerItemRecentLocationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemRecentLocationBinding>, position: Int) {
        val item = mList[position]
        holder.binding.tvNotificationTitle.text = item.location
        // The listener receives "recent", the RecentSavedModel and the position. That position is
        // read when the row is tapped, not captured when it was bound.
        holder.binding.clLocationParent.setOnClickListener {
            mListener?.onItemClick("recent", item, holder.bindingAdapterPosition)
        }
    }
}
