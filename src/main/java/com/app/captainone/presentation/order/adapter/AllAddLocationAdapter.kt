/*
 * Lists the drop-off rows on ChooseLocationFragment. A row shows its chosen place or stays empty;
 * tapping it comes back as "edit" (pick the place), its delete icon (shown while there is more
 * than one row) as "delete", its add icon (shown while there is one row) as "add" (a stop).
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.databinding.RecyclerItemAddLocationBinding
import com.app.captainone.listeners.OnItemClickedGeneric

class AllAddLocationAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemAddLocationBinding>>() {

    private var mListener: OnItemClickedGeneric<Any>? = null
    private val mList = arrayListOf<SelectedLocationData>()

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    fun submitList(list: List<SelectedLocationData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /** True while the first drop-off has no place. */
    fun isFirstEmpty(): Boolean = mList.firstOrNull()?.location.isNullOrEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH(RecyclerItemAddLocationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAddLocationBinding>, position: Int) {
        val item = mList[position]
        holder.binding.apply {
            etChooseToInput.text = item.location ?: ""
            ivDeleteTo.isVisible = mList.size > 1
            ivDeleteTo.setOnClickListener { mListener?.onItemClick("delete", item, holder.bindingAdapterPosition) }
            ivEditTo.isVisible = mList.size == 1
            ivEditTo.setOnClickListener { mListener?.onItemClick("add", item, holder.bindingAdapterPosition) }
            etChooseToInput.setOnClickListener { mListener?.onItemClick("edit", item, holder.bindingAdapterPosition) }
            clAddLocationParent.setOnClickListener { mListener?.onItemClick("edit", item, holder.bindingAdapterPosition) }
        }
    }
}
