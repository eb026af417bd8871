/*
 * Lets a client top up their wallet. It checks that an amount and a pay type were chosen, builds a
 * payment SDK configuration and opens the card or alternative-method payment screen. The fragment
 * passes itself as the SDK callback. After a successful payment it sends a Charge intent to the
 * activity-scoped ClientWalletViewModel. Three view model flows are collected for the view's
 * lifetime: errors and loading drive the button spinner, validateAmount shows an amount toast, and
 * charge closes the screen with the server message.
 */
package com.app.captainone.presentation.wallet.rechargeWallet

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.wallet.ChargeRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientRechargeWalletBinding
import com.app.captainone.presentation.wallet.ClientWalletViewModel
import com.app.captainone.presentation.wallet.WalletStateIntent
import com.app.captainone.utils.CommonUtil
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientRechargeWalletFragment :
    Hilt_ClientRechargeWalletFragment<FragmentClientRechargeWalletBinding>(),
    CallbackPaymentInterface {

    /**
     * activityViewModels scopes this model to the host activity, so its wallet state and flows are
     * shared with other fragments of that activity rather than recreated with this fragment.
     */
    private val walletViewModel: ClientWalletViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentClientRechargeWalletBinding::inflate
    /**
     * Passed to the config builder together with the entered amount, so the amount is charged in
     * this currency.
     */
    val currency = "SAR"
    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.white, false, false)
        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The two pay type checkboxes are mutually exclusive
        binding.cbRechargePayCredit.setOnClickListener {
            binding.cbRechargePaySTC.isChecked = false
        }
        binding.cbRechargePaySTC.setOnClickListener {
            binding.cbRechargePayCredit.isChecked = false
        }
        // The checks run in order. An empty trimmed amount (for example "   ") sets a field error
        // and takes focus before the pay type is looked at. A missing pay type gives a toast. Only
        // when both pass does startPay run.
        binding.btnRechargeWallet.setClickListener {
            if(binding.etAmount.text.toString().trim().isEmpty()){
                binding.etAmount.setError(getString(R.string.please_enter_recharging_amount))
                binding.etAmount.requestFocus()
                binding.etAmount.requestFocusFromTouch()
            }else if (!binding.cbRechargePayCredit.isChecked && !binding.cbRechargePaySTC.isChecked){
                CommonUtil.makeFailToast(requireContext(), getString(R.string.please_select_pay_type))
            }else{
                startPay()
            }
        }
        // The observers start here, before any Charge intent can be sent from onPaymentFinish, so
        // their emissions are collected for as long as the view lives.
        observeAllErrors()
        observeValidAmount()
        observeCharge()
    }

    /**
     * Every charge emission navigates back and then shows the message carried in the emitted value
     * as a success toast.
     */
    private fun observeCharge() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.charge.collectLatest {
                requireActivity().onBackPressed()
                CommonUtil.makeSuccessToast(requireContext(), it.message)
            }
        }
    }
    /**
     * A Loading value puts the recharge button into its loading state. Any other value clears it
     * and goes to handleAllKindOfExceptions, whose retry action sends RetryRequest to the view
     * model.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.walletError.collectLatest {
                if (it is NetworkResponse.Loading){
                    showAndHideLoading(true)
                }else{
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(),it){
                        walletViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }
    /**
     * Any emission clears loading. A toast appears only for an ApiError whose body is exactly
     * "amount"; all other values are ignored here.
     */
    private fun observeValidAmount() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.validateAmount.collectLatest {
                showAndHideLoading(false)
                if (it is NetworkResponse.ApiError){
                    if (it.body == "amount"){
                        CommonUtil.makeFailToast(requireContext(), getString(R.string.please_enter_valid_amount))
                    }
                }
            }
        }
    }

    /**
     * The amount is the trimmed field text parsed as a Double, so " 50 " becomes 50.0. The same
     * configuration is used for both payment screens, and the chosen one is picked from the
     * checkboxes.
     */
    private fun startPay() {
        val transactionType = PaymentSdkTransactionType.SALE


        // Billing and shipping details come from the stored userData. They use the fixed country
        // code "SA" and a fallback email when email is null. The name is first_name and last_name
        // joined by a space.
        val billingData = PaymentSdkBillingDetails(
            mSharedPrefManager.userData?.country?.name.toString(),
            "SA",
            mSharedPrefManager.userData.email ?: "xx@xx.com",
            "${mSharedPrefManager.userData.first_name} ${mSharedPrefManager.userData.last_name}",
            mSharedPrefManager.userData.phone,
            "${mSharedPrefManager.userData.country?.name} ",
            "${mSharedPrefManager.userData.country?.name}",
            "22230"
        )

        val shippingData = PaymentSdkShippingDetails(
            mSharedPrefManager.userData.country?.name.toString(),
            "SA",
            mSharedPrefManager.userData.email ?: "xx@xx.com",
            "${mSharedPrefManager.userData.first_name} ${mSharedPrefManager.userData.last_name}",
            mSharedPrefManager.userData.phone,
            "${mSharedPrefManager.userData.country?.name} ",
            "${mSharedPrefManager.userData.country?.name} ",
            "22230"
        )


        // Only the stored value "ar" selects Arabic. Any other value, or none, gives English.
        val language = if (mSharedPrefManager.appLanguage == "ar") {
            PaymentSdkLanguageCode.AR
        } else {
            PaymentSdkLanguageCode.EN
        }
        val paymentSdkConfigurationDetails: PaymentSdkConfigurationDetails = PaymentSdkConfigBuilder(
                "YOUR_PROFILE_ID",
                "YOUR_SERVER_KEY",
                "YOUR_CLIENT_KEY",
                binding.etAmount.text.toString().trim().toDouble(),
            currency
            )
            .setLanguageCode(language)
            .setMerchantIcon(resources.getDrawable(R.drawable.ic_main_logo))
            .setBillingData(billingData)
            .setCartId(mSharedPrefManager.userData.id.toString())
            .setCartDescription(getString(R.string.charge_wallet))
            .setMerchantCountryCode("SA")
            .setShippingData(shippingData)
            .setTransactionType(transactionType)
            .showBillingInfo(false)
            .showShippingInfo(true)
            .forceShippingInfo(true)
            .setScreenTitle(
                resources.getString(R.string.app_name)+" "+getString(
                    R.string.charge_wallet
                )
            )
            .setAlternativePaymentMethods(arrayListOf(PaymentSdkApms.STC_PAY))
            .build()
        // Credit checked opens card payment. Otherwise the alternative-method screen opens with
        // STC_PAY, which the click handler only allows when the STC checkbox is checked.
        if (binding.cbRechargePayCredit.isChecked){
            PaymentSdkActivity.startCardPayment(
                requireActivity(),
                paymentSdkConfigurationDetails,
                this
            )
        }else{
            PaymentSdkActivity.startAlternativePaymentMethods(
                requireActivity(),
                paymentSdkConfigurationDetails,
                this
            )
        }
    }
    /**
     * Shared by the error and amount observers to switch the button's loading indicator.
     */
    fun showAndHideLoading(show: Boolean) {
        binding.btnRechargeWallet.setLoading(show)
    }
    /**
     * SDK errors are only shown as a toast. No view model event is sent and the loading state is
     * left as it is.
     */
    override fun onError(error: PaymentSdkError) {
        Toast.makeText(requireContext(), error.msg.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * The response message is always toasted; a missing one prints as "null". Only isSuccess equal
     * to true sends Charge, carrying the bearer token, the cart amount as a Float and the
     * transaction reference. Any other result stops after the toast. The server's reply then
     * arrives through the charge flow collected in observeCharge.
     */
    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {

        Toast.makeText(requireContext(), paymentSdkTransactionDetails?.paymentResult?.responseMessage.toString(), Toast.LENGTH_SHORT).show()
        if (paymentSdkTransactionDetails.isSuccess==true){
            walletViewModel.setStateEvent(WalletStateIntent.Charge(mSharedPrefManager.bearerToken, ChargeRequest(paymentSdkTransactionDetails?.cartAmount?.toFloat(),paymentSdkTransactionDetails.transactionReference)))
        }
    }

    /**
     * Cancelling only shows a toast and sends nothing to the view model, so the screen stays open.
     */
    override fun onPaymentCancel() {
        Toast.makeText(requireContext(), getString(R.string.payment_cancelled), Toast.LENGTH_SHORT).show()
    }


}
