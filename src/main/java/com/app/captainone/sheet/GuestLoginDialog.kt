/*
 * Asks a guest user to confirm logging in. Cancel only closes the dialog, while Yes closes it and
 * sends CheckAuthorization to the PagesViewModel. That view model is scoped to the host activity,
 * so the activity or its other fragments can act on the event after this dialog is gone.
 */
package com.app.captainone.sheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.app.captainone.R
import com.app.captainone.base.ParentDialog
import com.app.captainone.databinding.DialogGuestLoginBinding
import com.app.captainone.presentation.aboutApp.PagesStateIntent
import com.app.captainone.presentation.aboutApp.PagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestLoginDialog() : Hilt_GuestLoginDialog<DialogGuestLoginBinding>() {


    /**
     * activityViewModels returns the host activity's instance, not one owned by this dialog.
     */
    private val viewModel by activityViewModels<PagesViewModel>()

    override val cancellable: Boolean = true
    override val dismiss: DialogInterface.OnDismissListener? = null
    /**
     * The dialog itself serves as the cancel listener, because a DialogFragment implements
     * OnCancelListener.
     */
    override val listener: DialogInterface.OnCancelListener get() = this

    override val bindingInflater: (LayoutInflater) -> DialogGuestLoginBinding =
        DialogGuestLoginBinding::inflate

    override fun onStart() {
        // Stretches the window to the full screen width, with its height fitted to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun initializeComponents() {
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )
        )


        binding.apply {
            tvCancel.setOnClickListener {
                this@GuestLoginDialog.dismissAllowingStateLoss()
                dismiss()
            }
            tvYes.setOnClickListener {
                this@GuestLoginDialog.dismissAllowingStateLoss()
                // The event goes to the activity-scoped view model, so it still applies after this
                // dialog is dismissed.
                viewModel.setStateEvent(PagesStateIntent.CheckAuthorization)
                dismiss()
            }
        }
    }


}
