/*
 * Shows a cancellable sheet with edit and remove actions for one address. The user's choice goes
 * to the EditAddressClick listener along with the address model and its list position pos, and the
 * sheet then closes.
 */
package com.app.captainone.presentation.addresses.sheets

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.app.captainone.base.ParentSheet
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.databinding.SheetFragmentEditAddressBinding
import com.app.captainone.listeners.EditAddressClick

class EditAddressFragmentSheet(private val mContext: Context, private val itemClicked: EditAddressClick,
                               private val clientAllAddressModel: ClientAllAddressResponse.ClientAllAddressModel
    , private val pos: Int) :
    ParentSheet<SheetFragmentEditAddressBinding>(mContext){

    override val bindingInflater: (LayoutInflater) -> SheetFragmentEditAddressBinding
        get() = SheetFragmentEditAddressBinding::inflate

    /**
     * Cancelling is allowed, and itemClicked is called only from the two click handlers below, so
     * a cancelled sheet reports nothing to it.
     */
    override fun getCancellable(): Boolean {
       return true
    }

    override fun getListener(): DialogInterface.OnCancelListener? {
        return null
    }


    override fun initializeComponents() {
        binding.tvEditAddress.setOnClickListener {
            // The listener runs before dismiss, so it gets the model and pos while the sheet is
            // still showing. Each tap calls the listener once and then closes the sheet.
            itemClicked.onEditAddressClick(clientAllAddressModel, pos)
            dismiss()
        }
        binding.tvRemoveAddress.setOnClickListener {
            itemClicked.onRemoveAddressClick(clientAllAddressModel, pos)
            dismiss()
        }
    }
}
