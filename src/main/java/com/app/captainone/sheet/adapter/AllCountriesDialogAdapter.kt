/*
 * Shows a selectable list of countries with flag, name and dialing code, and reports row taps to a
 * listener. submitList copies the incoming items into the shown list, then runs a DiffUtil pass
 * against the earlier submitted items and sends the resulting notifications through
 * DiffUtilCallBack. Selection lives on each model's is_selected flag, and updateSingleItem moves
 * it so one row is marked at a time. Rows are bound in the payload-taking onBindViewHolder, and
 * setOnItemClickListener must run before any tap because the listener is lateinit.
 */
package com.app.captainone.sheet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.databinding.RecyclerItemAllCountriesBinding
import com.app.captainone.listeners.OnCountryCodeClick
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide

class AllCountriesDialogAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllCountriesBinding>>() {

    /**
     * Receives the insert, remove, move and change events from dispatchUpdatesTo in
     * updateListItems.
     */
    private val callback by lazy { DiffUtilCallBack(this) }
    /**
     * The list rows are drawn from; getItemCount and binding both read it.
     */
    private val mNewList by lazy { ArrayList<AllCountriesResponse.AllCountriesModel>() }
    /**
     * The last submitted items, used as the diff's old side; only updateListItems refills it, and
     * clearList or removeItem shrink it.
     */
    private val mOldList by lazy { ArrayList<AllCountriesResponse.AllCountriesModel>() }
    private lateinit var mListener: OnCountryCodeClick

    override fun getItemCount(): Int = mNewList.size

    fun submitList(list: List<AllCountriesResponse.AllCountriesModel>) {
        mNewList.clear()
        mNewList.addAll(list)
        this.updateListItems(list)
    }

    fun clearList() {
        // The range is announced before clearing, because itemCount reads mNewList and would be
        // zero afterwards.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun updateSingleItem(item: AllCountriesResponse.AllCountriesModel) {
        // Clears the previous selection and redraws its row first, so after the call only item is
        // marked.
        val oldSelectedItem = mNewList.firstOrNull { it.is_selected }
        oldSelectedItem?.let {
            it.is_selected = false
            notifyItemChanged(mNewList.indexOf(oldSelectedItem))
        }
        // Found by model equality, so item must already be in mNewList.
        val index = mNewList.indexOf(item)
        mNewList[index].is_selected = true
        notifyItemChanged(index)
    }

    fun removeItem(data: AllCountriesResponse.AllCountriesModel, position: Int) {
        mNewList.remove(data)
        mOldList.remove(data)
        // The caller's position must match where data sat in the list for the removal to show
        // correctly.
        notifyItemRemoved(position)
    }

    private fun updateListItems(list: List<AllCountriesResponse.AllCountriesModel>) {
        // The diff is calculated before mOldList is refilled; e.g. a first submit of 3 items compares an
        // empty old list with 3 new ones and dispatches one insert of 3.
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        this.mOldList.clear()
        this.mOldList.addAll(list)
        result.dispatchUpdatesTo(callback)
    }

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAllCountriesBinding>, position: Int) {}

    fun setOnItemClickListener(listener: OnCountryCodeClick) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewBindingVH<RecyclerItemAllCountriesBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingVH(RecyclerItemAllCountriesBinding.inflate(inflater, parent, false))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllCountriesBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val model = mNewList[position]

        holder.binding.apply {

            // Glide loads the flag from model.icon asynchronously into the row's image.
            Glide.with(mContext).load(model.icon).into(imvFlag)
            if (model.is_selected) imvSelected.visibility = View.VISIBLE
            else imvSelected.visibility = View.GONE
            // Hides the separator view on the last row.
            if (position == mNewList.size - 1) view.visibility = View.INVISIBLE
            else view.visibility = View.VISIBLE
            // For name "Egypt" and phone_code 20 this shows "Egypt (+20)".
            tvCountryCode.text = model.name + " (+" + model.phone_code + ")"
            root.setOnClickListener {
                // Passes the row's current adapter position.
                mListener.onCountryCodeClick(model, holder.adapterPosition)
            }


        }

    }


}
