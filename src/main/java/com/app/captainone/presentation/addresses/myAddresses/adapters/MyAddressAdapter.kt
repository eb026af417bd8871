/*
 * Rows of the client's saved addresses: title and location, a default check box and a control
 * that opens the edit sheet. Tapping a row picks it (onAddressClick with -1), the control passes
 * its position, and checking the box makes that address the default. Binding the last row tells a
 * listener that also pages (OnReachRecyclerBottom) that the bottom is reached.
 */
package com.app.captainone.presentation.addresses.myAddresses.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.databinding.RecyclerItemAddressBinding
import com.app.captainone.listeners.EditAddressClick
import com.app.captainone.listeners.OnAddressClick
import com.app.captainone.listeners.OnReachRecyclerBottom

class MyAddressAdapter(
    private val mContext: Context,
    private val addresses: ArrayList<ClientAllAddressResponse.ClientAllAddressModel>,
    private val editAddressClick: EditAddressClick,
    private val onAddressClick: OnAddressClick
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemAddressBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH.create(parent, RecyclerItemAddressBinding::inflate)

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAddressBinding>, position: Int) {
        val data = addresses[position]
        if (position == addresses.lastIndex) (onAddressClick as? OnReachRecyclerBottom)?.onReachBottom(true)
        holder.binding.apply {
            tvAddressName.text = data.address_title ?: data.address_type
            tvAddressLocation.text = data.location
            cbDefaultAddress.setOnCheckedChangeListener(null)
            cbDefaultAddress.isChecked = data.is_default == true
            cbDefaultAddress.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Only one address is the default: the others are unchecked.
                    addresses.forEach { it.is_default = false }
                    data.is_default = true
                    onAddressClick.setDefaultAddress(data, holder.bindingAdapterPosition)
                    root.post { notifyDataSetChanged() }
                }
            }
            imvAddressControl.setOnClickListener {
                onAddressClick.onAddressClick(data, holder.bindingAdapterPosition)
            }
            root.setOnClickListener { onAddressClick.onAddressClick(data, -1) }
        }
    }
}
