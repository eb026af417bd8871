/*
 * Pickup step of the package transfer: the pickup address is picked on the map screen and shown,
 * the sender's name is typed, and the button confirms both (ConfirmFromStep) on the view model
 * shared with the host activity. An empty name gets its message on the field.
 */
package com.app.captainone.presentation.transfer_package.fragments

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.databinding.FragmentFromTransferBinding
import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FromTransferFragment : Hilt_FromTransferFragment<FragmentFromTransferBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentFromTransferBinding::inflate

    private val transferModel by activityViewModels<TransferPackageViewModel>()

    // The picked place comes back under "selected_location" and goes to the current step.
    private val selectLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val location = it.data?.getSerializableExtra("selected_location") as? SelectedLocationData
        if (it.resultCode == Activity.RESULT_OK && location != null) {
            transferModel.setStateEvent(TransferPackageIntent.UpdateTransferLocation(location))
        }
    }

    override fun initializeComponents(view: View) {
        binding.clAddressParent.setOnClickListener {
            selectLocation.launch(
                SelectAddressActivity.start(
                    requireActivity() as AppCompatActivity, true, transferModel.fromTransfer.value
                )
            )
        }
        binding.btnFromTransfer.setClickListener {
            val name = binding.etSenderName.text.toString()
            if (name.isBlank()) {
                binding.etSenderName.error = getString(R.string.sender_name)
            } else {
                transferModel.setStateEvent(TransferPackageIntent.ConfirmFromStep(name))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.fromTransfer.collectLatest {
                binding.tvFromSenderAddress.text = it.location ?: getString(R.string.sender_address)
            }
        }
    }
}
