/*
 * Lists the order's locations on the home screen: pickup, destination and stops. A row's flags pick
 * its layout (deletable rows get a delete icon, draggable rows a drag handle). Taps go to the
 * listener as "click" (pick the address for this slot again), "new" (the add icon, or a slot with
 * no address yet) and "delete".
 */
package com.app.captainone.presentation.home.dummy_client_home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.databinding.RecyclerItemNewAddressBinding
import com.app.captainone.databinding.RecyclerItemNewAddressDraggableBinding
import com.app.captainone.databinding.RecyclerItemNewAddressDraggableDeleteBinding
import com.app.captainone.listeners.OnItemClickedGeneric

class AllSelectedLocationAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<ViewBindingVH<ViewBinding>>() {

    private val mList = arrayListOf<SelectedLocationData>()
    private lateinit var mListener: OnItemClickedGeneric<Any>

    fun submitList(list: List<SelectedLocationData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }

    override fun getItemViewType(position: Int): Int = when {
        mList[position].deletable -> 2
        mList[position].draggable -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingVH(
            when (viewType) {
                2 -> RecyclerItemNewAddressDraggableDeleteBinding.inflate(inflater, parent, false)
                1 -> RecyclerItemNewAddressDraggableBinding.inflate(inflater, parent, false)
                else -> RecyclerItemNewAddressBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<ViewBinding>, position: Int) {
        val data = mList[position]
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.etChooseToInput).apply {
            text = data.location ?: mContext.getString(R.string.select_your_destination)
            isSelected = data.selected
            setOnClickListener { mListener.onItemClick(if (data.location == null) "new" else "click", data, position) }
        }
        // The add icon shows on the last row only, so a new stop always follows the last one.
        root.findViewById<View>(R.id.ivLocationBlack).apply {
            visibility = if (position == mList.size - 1) View.VISIBLE else View.INVISIBLE
            setOnClickListener { mListener.onItemClick("new", data, position) }
        }
        root.findViewById<View>(R.id.ivDeleteLocation)?.setOnClickListener {
            mListener.onItemClick("delete", data, position)
        }
    }
}
