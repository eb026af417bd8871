/*
 * Bottom sheet offering two chat attachment choices, location or media, and reporting the pick to
 * the OnAttachmentTypeSelected callback given at construction. A click forwards the matching
 * EnumAttachmentType and then closes the sheet.
 */
package com.app.captainone.presentation.supportChat.sheets

import android.os.Bundle
import android.view.LayoutInflater

import com.app.captainone.base.BaseBottomSheet
import com.app.captainone.databinding.SelectChatAttatchmentSheetBinding
import com.app.captainone.listeners.EnumAttachmentType
import com.app.captainone.listeners.OnAttachmentTypeSelected

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectChatAttachmentsTypeSheet(private val itemClicked: OnAttachmentTypeSelected? = null) :
    Hilt_SelectChatAttachmentsTypeSheet<SelectChatAttatchmentSheetBinding>() {

    override val bindingInflater: (LayoutInflater) -> SelectChatAttatchmentSheetBinding =
        SelectChatAttatchmentSheetBinding::inflate
    override fun isFull() = false
    override fun isStyle(): Boolean = true
    override fun isCancel(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (itemClicked == null) dismissAllowingStateLoss()
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        binding.apply {
            // The callback runs before dismiss, so it fires while the sheet is still showing.
            llSendLocation.setOnClickListener {
                itemClicked?.onAttachSelected(EnumAttachmentType.LOCATION)
                dismiss()
            }
            // Same report-then-dismiss order as the location row, passing MEDIA instead.
            llSendImage.setOnClickListener {
                itemClicked?.onAttachSelected(EnumAttachmentType.MEDIA)
                dismiss()
            }
        }
    }
}
