/*
 * Lists the saved addresses on ChooseLocationFragment (title and place); a tapped row comes back
 * as "saved".
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse.RecentSavedModel
import com.app.captainone.databinding.RecyclerItemSavedLocationBinding
import com.app.captainone.listeners.OnItemClickedGeneric

/**
 * Uses the same RecentSavedModel as the recent list but shows address_title above location. It
 * reports "saved", so one listener can tell the two lists apart.
 */
class AllSavedLocationAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemSavedLocationBinding>>() {

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var mListener: OnItemClickedGeneric<Any>? = null
    private val mList = arrayListOf<RecentSavedModel>()

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    /**
     * Copies the given list rather than keeping it, so later changes to the caller's list show
     * only after another submitList.
     */
    fun submitList(list: List<RecentSavedModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH(RecyclerItemSavedLocationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemSavedLocationBinding>, position: Int) {
        val item = mList[position]
        holder.binding.tvNotificationTitle.text = item.address_title
        holder.binding.tvNotificationDesc.text = item.location
        // The position is read when the row is tapped, not when it is bound, and is sent with
        // "saved" and the tapped model.
        holder.binding.clSavedParent.setOnClickListener {
            mListener?.onItemClick("saved", item, holder.bindingAdapterPosition)
        }
    }
}
