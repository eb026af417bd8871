/*
 * Description step of the package transfer: shows the vehicle package (the first one served until
 * another is chosen) and the payment type, takes the budget and a description, and sends the order
 * (CreateTransferOrder) on the view model shared with the host activity. An empty budget gets its
 * message.
 */
package com.app.captainone.presentation.transfer_package.fragments

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.databinding.FragmentDescTransferBinding
import com.app.captainone.listeners.AllPaymentType
import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DescTransferFragment : Hilt_DescTransferFragment<FragmentDescTransferBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentDescTransferBinding::inflate

    private val transferModel by activityViewModels<TransferPackageViewModel>()

    override fun initializeComponents(view: View) {
        transferModel.setStateEvent(TransferPackageIntent.UpdatePaymentType(AllPaymentType.CASH))
        binding.tvPaymentType.text = AllPaymentType.getString(requireContext(), AllPaymentType.CASH)
        binding.tvTransferDate.text = getString(R.string.now)
        binding.btnDescTransfer.setClickListener {
            val budget = binding.etClientBudget.text.toString()
            if (budget.isBlank()) {
                CommonUtil.makeFailToast(requireContext(), getString(R.string.please_enter_budget))
            } else {
                transferModel.setStateEvent(
                    TransferPackageIntent.CreateTransferOrder(budget, binding.etDescTransfer.text.toString())
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.packageType.collectLatest {
                if (transferModel.selectedPackage.value.id == null && it.data.isNotEmpty()) {
                    transferModel.setStateEvent(TransferPackageIntent.UpdateSelectedPackage(it.data[0]))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.selectedPackage.collectLatest { binding.tvCarType.text = it.name }
        }
    }
}
