/*
 * Drop-off step of the package transfer: the drop-off address is picked on the map screen and shown,
 * the receiver's name is typed, and the button confirms both (ConfirmToStep) on the view model
 * shared with the host activity. An empty name gets its message on the field.
 * Not a Hilt entry point: the component names no injector for it.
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
import com.app.captainone.databinding.FragmentToTransferBinding
import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity
import com.app.captainone.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ToTransferFragment : BaseFragment<FragmentToTransferBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentToTransferBinding::inflate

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
                    requireActivity() as AppCompatActivity, true, transferModel.toTransfer.value
                )
            )
        }
        binding.btnToTransfer.setClickListener {
            val name = binding.etSenderName.text.toString()
            if (name.isBlank()) {
                binding.etSenderName.error = getString(R.string.receiver_name)
            } else {
                transferModel.setStateEvent(TransferPackageIntent.ConfirmToStep(name))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.toTransfer.collectLatest {
                binding.tvToSenderAddress.text = it.location ?: getString(R.string.receiver_address)
            }
        }
    }
}
