/*
 * Shows a full-width confirmation dialog that reuses the delete-account layout to ask about
 * logging out. Confirming posts a Logout intent, carrying mShared.deviceToken and the platform tag
 * "android", to the activity-scoped PagesViewModel and then closes the dialog. Cancelling only
 * closes it.
 */
package com.app.captainone.presentation.settings.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.app.captainone.R
import com.app.captainone.data.models.settings.requests.LogoutRequest
import com.app.captainone.databinding.DialogDeleteAccountBinding
import com.app.captainone.presentation.aboutApp.PagesStateIntent
import com.app.captainone.presentation.aboutApp.PagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientLogoutDialog()  : Hilt_ClientLogoutDialog<DialogDeleteAccountBinding>() {
    /**
     * The PagesViewModel is shared with the host activity, so the logout intent still reaches it
     * after this dialog is gone.
     */
    private val viewModel by activityViewModels<PagesViewModel>()
    override val bindingInflater: (LayoutInflater) -> DialogDeleteAccountBinding
        get() = DialogDeleteAccountBinding::inflate

    override val cancellable: Boolean
        get() = true

    override val dismiss: DialogInterface.OnDismissListener?
        get() = null

    override val listener: DialogInterface.OnCancelListener
        get() = this

    override fun onStart() {
        // Width fills the screen and height wraps the content. This is set on the dialog's window
        // before super.onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun initializeComponents() {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
        binding.apply {
            // The shared layout's question and heading text views are filled with logout strings
            // instead of their delete-account text.
            tvAreYouSure.text = getString(R.string.logout_description)
            tvSignupFor.text = getString(R.string.logout_title)
            // GONE rather than INVISIBLE, so the hidden line takes up no space in the layout.
            tvAllYourData.visibility = View.GONE
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
                dismiss()
            }
            tvYes.setOnClickListener {
                // The intent is posted before the dialog is dismissed. The dialog does not wait
                // for any result.
                viewModel.setStateEvent(
                    PagesStateIntent.Logout(
                        LogoutRequest(mShared.deviceToken, "android")
                    ))
                dismissAllowingStateLoss()
                dismiss()
            }
        }

    }
}
