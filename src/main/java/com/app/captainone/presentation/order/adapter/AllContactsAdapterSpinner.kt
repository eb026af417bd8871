/*
 * The rows of ChooseLocationFragment's contact spinner ("For Me", "Add Contact" and the contacts
 * picked from the device): the name, with the user's picture on the "For Me" row.
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.isInvisible
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.databinding.ContactsDropDownItemBinding
import com.bumptech.glide.Glide

/**
 * The list is fixed when the adapter is built, so a changed contact list needs a new adapter.
 */
class AllContactsAdapterSpinner(
    private val context: Context,
    private val mShared: SharedPrefManager,
    private val list: List<AllContactModel>
) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): AllContactModel = list[position]

    /**
     * The position is used as the id, so an id follows a row's place in the list, not the contact.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call, and convertView is not reused.
        val binding = ContactsDropDownItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = list[position]
        // A null or empty phone shows the name alone; name "A" with phone "123" shows "A (123)".
        binding.tvContactName.text = if (item.phone.isNullOrEmpty()) item.name else "${item.name} (${item.phone})"
        // Only the row with id -1 shows the picture, loaded from the saved user's avatar. Other
        // rows hide it with isInvisible, which still keeps its space.
        binding.cvContactImage.isInvisible = item.id != -1
        if (item.id == -1) Glide.with(context).load(mShared.userData.avatar).into(binding.cvContactImage)
        return binding.root
    }
}
