/*
 * Lets the user pick cash or wallet as the payment method and returns it through the
 * OnChoosePaymentListener passed to the constructor. Tapping either row calls changePaymentType,
 * which records the choice in mPaymentType and restyles both rows so only one looks selected.
 * Confirm sends the stored type with its label from AllPaymentType.getString and closes the sheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.app.captainone.R
import com.app.captainone.base.ParentSheetFragment
import com.app.captainone.databinding.SheetFragmentChoosePaymentBinding
import com.app.captainone.listeners.AllPaymentType
import com.app.captainone.listeners.OnChoosePaymentListener

class ChoosePaymentFragmentSheet(private val click: OnChoosePaymentListener? = null) : ParentSheetFragment<SheetFragmentChoosePaymentBinding>() {
    override val bindingInflater: (LayoutInflater) -> SheetFragmentChoosePaymentBinding = SheetFragmentChoosePaymentBinding::inflate
    override fun isCancel(): Boolean = true
    override fun isFull(): Boolean = false
    override fun isStyle(): Boolean = false
    /**
     * Holds the current choice. It starts as CASH, so confirming without tapping a row reports
     * cash.
     */
    private var mPaymentType: AllPaymentType = AllPaymentType.CASH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (click == null) dismissAllowingStateLoss()
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        initializeComponents()
    }

    private fun initializeComponents(){

        binding.layoutCash.setOnClickListener {
            changePaymentType("cash")
        }

        binding.layoutWallet.setOnClickListener {
            changePaymentType("wallet")
        }

        binding.btnConfirmPayment.setClickListener {
            // The label is looked up at confirm time from the fragment's context, so
            // requireContext() throws if the sheet is no longer attached.
            click?.onChoosePayment(mPaymentType, AllPaymentType.getString(requireContext(), mPaymentType))
            dismissAllowingStateLoss()

        }

    }

    /**
     * Maps the row key to a payment type and repaints both rows in one pass. The chosen row gets
     * the primary background and white text. The other row gets the deactivated background and
     * gray hint text. Each icon is swapped to match its row. Any key other than "cash" or "wallet"
     * changes nothing.
     */
    private fun changePaymentType(type: String) {
        when (type) {
            "cash" -> {
                mPaymentType = AllPaymentType.CASH
                binding.layoutCash.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_primary_color)
                binding.ivCashPayment.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_cash_deactive))
                binding.tvCashPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                binding.layoutWallet.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_deactive_10_choose)
                binding.ivWalletPayment.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wallet_color))
                binding.tvWalletPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint_light_gray))
            }
            "wallet" -> {
                mPaymentType = AllPaymentType.WALLET

                binding.layoutWallet.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_primary_color)
                binding.ivWalletPayment.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wallet_deactive))
                binding.tvWalletPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                binding.layoutCash.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_deactive_10_choose)
                binding.ivCashPayment.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_cash))
                binding.tvCashPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint_light_gray))
            }
        }
    }

}
