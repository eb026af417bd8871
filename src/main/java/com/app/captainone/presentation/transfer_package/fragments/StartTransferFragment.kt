/*
 * Shows the opening step of the package transfer flow: pressing the start button sends a
 * ChangeTransferStep intent carrying FromTransferStep to the TransferPackageViewModel shared with
 * the host activity, which moves the flow on.
 */
package com.app.captainone.presentation.transfer_package.fragments

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.app.captainone.base.BaseFragment
import com.app.captainone.databinding.FragmentStartTransferBinding
import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel
import com.app.captainone.presentation.transfer_package.TransferStepper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartTransferFragment : Hilt_StartTransferFragment<FragmentStartTransferBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentStartTransferBinding::inflate

    /**
     * Scoped to the host activity, so this fragment and the other transfer steps talk to the same
     * view model instance.
     */
    private val transferModel by activityViewModels<TransferPackageViewModel>()

    override fun initializeComponents(view: View) {

        binding.btnStartTransfer.setClickListener {
            transferModel.setStateEvent(
                TransferPackageIntent.ChangeTransferStep(TransferStepper.FromTransferStep)
            )
        }
    }

}
