/*
 * Lists place-search predictions: main text as the title and secondary text as the description.
 * submitClearList replaces the rows; a tap goes to the listener from setOnItemClickListener with
 * the prediction and its position.
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.databinding.RecyclerItemPlacesSearchBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import java.lang.ref.WeakReference

/**
 * Rows come only from submitClearList, and taps reach the caller only through
 * setOnItemClickListener, so both calls are needed before the list is useful.
 */
class SearchPlacesAdapter(
    private val mContext: WeakReference<Context>
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemPlacesSearchBinding>>() {

    /**
     * submitClearList copies the submitted predictions into this list, so a later change to the
     * caller's list does not reach the rows until it is submitted again.
     */
    private val mList = arrayListOf<AutoCompleteSearchPlaces.Prediction>()
    /**
     * This is null until setOnItemClickListener is called, and taps made before then are dropped.
     */
    private var mListener: OnItemClickedGeneric<Any>? = null

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    /**
     * Clearing first makes the rows exactly the new list, and an empty list leaves no rows; every
     * row is redrawn because nothing is diffed.
     */
    fun submitClearList(list: List<AutoCompleteSearchPlaces.Prediction>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH.create(parent, RecyclerItemPlacesSearchBinding::inflate)

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemPlacesSearchBinding>, position: Int) {
        val data = mList[position]
        // When structured_formatting is null, the title falls back to the full description, and
        // the description line gets null.
        holder.binding.tvSearchTitle.text = data.structured_formatting?.main_text ?: data.description
        holder.binding.tvSearchDesc.text = data.structured_formatting?.secondary_text
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, not at bind time, so it follows later moves and is
            // RecyclerView.NO_POSITION (-1) if the row has been removed.
            mListener?.onItemClick("place", data, holder.bindingAdapterPosition)
        }
    }
}
