/*
 * Shows a warning dialog with two actions. Its cancel action asks the activity-scoped
 * GeneralUsageViewModel to confirm cancelling the trip, and its dismiss action just closes the
 * dialog. onStart stretches the window to full width and initializeComponents makes the window
 * background transparent, so only the layout's own drawing shows.
 */
package com.app.captainone.sheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.app.captainone.R
import com.app.captainone.base.ParentDialogFragment
import com.app.captainone.databinding.DialogClientWarningBanBinding
import com.app.captainone.presentation.general.GeneralClientIntent
import com.app.captainone.presentation.general.GeneralUsageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientWarningBanDialog : Hilt_ClientWarningBanDialog<DialogClientWarningBanBinding>() {
    override val bindingInflater: (LayoutInflater) -> DialogClientWarningBanBinding = DialogClientWarningBanBinding::inflate

    /**
     * activityViewModels shares the host activity's instance, so the intent sent below reaches
     * whatever observes that model rather than a copy owned by the dialog.
     */
    private val viewModel: GeneralUsageViewModel by activityViewModels()

    override val listener: DialogInterface.OnCancelListener
        get() = this
    override val cancellable: Boolean = true
    override val dismiss: DialogInterface.OnDismissListener? = null

    override fun onStart() {
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            // The width is set before super.onStart() shows the dialog; WRAP_CONTENT keeps the
            // height to the content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.onStart()
    }

    override fun initializeComponents() {
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent))
        }

        binding.tvCancel.setOnClickListener {
            // The cancel request is issued first, and then the dialog closes.
            viewModel.setStateEvent(GeneralClientIntent.ConfirmCancelTrip)
            dismissAllowingStateLoss()
            dismiss()
        }

        binding.tvDismiss.setOnClickListener {
            dismissAllowingStateLoss()
            dismiss()
        }

    }

}
