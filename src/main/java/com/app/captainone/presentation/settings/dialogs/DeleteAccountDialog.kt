/*
 * Shows a full-width, cancellable confirmation for deactivating the account on a transparent
 * window background. Confirming calls the OnDeactivateAccount listener passed in the constructor
 * with "yes" and then closes the dialog. Cancelling closes it without calling the listener at all.
 */
package com.app.captainone.presentation.settings.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.captainone.R
import com.app.captainone.databinding.DialogDeleteAccountBinding
import com.app.captainone.listeners.OnDeactivateAccount
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountDialog(private val mListener: OnDeactivateAccount? = null) :
    Hilt_DeleteAccountDialog<DialogDeleteAccountBinding>() {


    override val bindingInflater: (LayoutInflater) -> DialogDeleteAccountBinding
        get() = DialogDeleteAccountBinding::inflate

    override val cancellable: Boolean
        get() = true

    override val dismiss: DialogInterface.OnDismissListener?
        get() = null

    override val listener: DialogInterface.OnCancelListener
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (mListener == null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun initializeComponents() {
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        )

        binding.apply {
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
                dismiss()
            }
            tvYes.setOnClickListener {
                // The literal "yes" is the only value this dialog ever passes to the listener.
                mListener?.onDeactivateAccountListener("yes")
                dismissAllowingStateLoss()
                dismiss()
            }
        }


    }
}
