/*
 * Bottom sheet offering camera, gallery and optionally file as attachment sources. Each row passes
 * its EnumAttachmentType to the OnAttachmentTypeSelected callback and then dismisses the sheet, so
 * the caller gets at most one choice each time the sheet is shown.
 */
package com.app.captainone.utils.request_permission.sheet

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.app.captainone.base.ParentSheet
import com.app.captainone.databinding.SelectAttatchmentSheetBinding
import com.app.captainone.listeners.EnumAttachmentType
import com.app.captainone.listeners.OnAttachmentTypeSelected

class SelectAttachmentsTypeSheet(
    mContext: Context,
    private val itemClicked: OnAttachmentTypeSelected,
    private val shownFilePicker:Boolean?=false
) : ParentSheet<SelectAttatchmentSheetBinding>(mContext) {

    override val bindingInflater: (LayoutInflater) -> SelectAttatchmentSheetBinding =
        SelectAttatchmentSheetBinding::inflate

    override fun initializeComponents() {

        // Only an explicit true makes the file row visible; null and false leave it as the layout
        // inflates it, and its click listener is attached either way.
        if (shownFilePicker==true){
            binding.llSendFile.visibility = View.VISIBLE
        }

        binding.llCamera.setOnClickListener {
            itemClicked.onAttachSelected(EnumAttachmentType.CAMERA)
            dismiss()
        }
        binding.llSendImage.setOnClickListener {
            itemClicked.onAttachSelected(EnumAttachmentType.GALLERY)
            dismiss()
        }
        binding.llSendFile.setOnClickListener {
            itemClicked.onAttachSelected(EnumAttachmentType.FILE)
            dismiss()
        }
    }

    /**
     * The sheet can be cancelled and returns no cancel listener, so the callback fires only from
     * the three rows.
     */
    override fun getCancellable(): Boolean {
       return true
    }

    override fun getListener(): DialogInterface.OnCancelListener? {
       return null
    }

}
