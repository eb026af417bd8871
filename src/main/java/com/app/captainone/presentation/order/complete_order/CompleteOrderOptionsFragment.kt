/*
 * Lets a rider finish a trip order by choosing a car package, a budget, a pickup time, a payment
 * type, a promo code and whether to negotiate by chat, then submit it. Each choice is sent to the
 * activity-scoped CreateOrderViewModel as a CreateOrderIntent. The fragment collects the view
 * model's flows to redraw the package list, the promo-code controls and the budget hints. The
 * first package of every loaded list becomes the selection and seeds mPrice, mPriceBeforeDiscount
 * and the budget field. Confirming checks notifications first, then the budget floor, then login,
 * and only then sends CreateTripOrder.
 */
package com.app.captainone.presentation.order.complete_order

import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentCompleteOrderOptionsBinding
import com.app.captainone.listeners.AllPaymentType
import com.app.captainone.listeners.OnChoosePaymentListener
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnPickingDateListener
import com.app.captainone.presentation.order.AllPackageType
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.presentation.order.adapter.AllOptionRideType
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.sheet.ChooseDateFragmentSheet
import com.app.captainone.sheet.ChoosePaymentFragmentSheet
import com.app.captainone.sheet.GuestLoginDialog
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.TextWatcherCoroutineListener
import com.app.captainone.utils.Utils
import com.app.captainone.utils.text_views.EditTextValidation
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the package-card click callback, the payment-sheet callback and the date-sheet
 * callback, so the adapter and both sheets report back here.
 */
@AndroidEntryPoint
class CompleteOrderOptionsFragment :
    Hilt_CompleteOrderOptionsFragment<FragmentCompleteOrderOptionsBinding>(),
    OnItemClickedGeneric<Any>, OnChoosePaymentListener, OnPickingDateListener {
    /**
     * Placeholder over the package list. It is shown while packageError emits Loading and removed
     * when a list or an error arrives.
     */
    private var skeleton: Skeleton? = null
    private var mAdapter: AllOptionRideType? = null
    /**
     * Budget shown in etClientBudget. The plus and minus buttons change it, and each package
     * selection resets it to that package's expected price with the coupon applied.
     */
    private var mPrice = 0
    /**
     * Moves in step with mPrice but is seeded from expected_price_by_distance, without the coupon.
     * It is sent with the order as the pre-discount figure.
     */
    private var mPriceBeforeDiscount = 0
    /**
     * Currently selected package. It stays null until the first list arrives, and every floor
     * check treats null as a minimum of 0.
     */
    private var mChoosePackage: AllPackageTypeResponse.AllPackageTypeModel? = null
    private var mOrderType: ClientOrderType? = null
    /**
     * Promo code last submitted through the apply button or the special-needs coupon. It is
     * reused whenever packages are reloaded, after a code check and when the chat switch is toggled.
     */
    private var code: String? = null
    /**
     * Shared with other fragments of the same activity, so order state built elsewhere survives
     * here.
     */
    private val orderModel by activityViewModels<CreateOrderViewModel>()
    /**
     * Each lazy dialog is a single reused instance, and the isAdded checks below keep it from
     * being shown twice.
     */
    private val mLoginDialog by lazy {
        GuestLoginDialog()
    }

    private val mChooseDate by lazy {
        ChooseDateFragmentSheet(this)
    }

    private val mChoosePayment by lazy {
        ChoosePaymentFragmentSheet(this)
    }

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentCompleteOrderOptionsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no arguments are set, mOrderType stays null and AllPackageType.getType receives
        // null.
        arguments?.let {
            mOrderType = ClientOrderType.getType(it.getString("order_type"))
        }
    }

    companion object {
        /**
         * Arguments are attached only when orderId is non-null, and only orderType is stored. For
         * example, newInstance(null, "x") leaves mOrderType null.
         */
        fun newInstance(orderId: String? = null, orderType: String? = null) = CompleteOrderOptionsFragment().apply {
            orderId?.apply {
                val arg = Bundle()
                arg.putString("order_type", orderType)
                arguments = arg
            }
        }
    }

    /**
     * All the collectors are launched before the initial package request below is issued.
     */
    override fun initializeComponents(view: View) {

        setupRecyclerView()
        observeAllErrors()
        observeAllPackageType()
        observeCheckCode()
        observeCheckCodeError()
        observePriceOfferId()
        observeAllPackagesErrors()
        observeIsNotify()

        // Cash is set as the payment type each time the view is built, before any choice is made
        // in the sheet.
        orderModel.setStateEvent(CreateOrderIntent.UpdatePaymentType(AllPaymentType.CASH))

        // An approved special-needs user gets packages priced with disabled_coupon. The promo
        // field is pre-filled, marked as applied and locked, and the coupon id is sent, with 0
        // used when it is null.
        if (mSharedPrefManager.userData.is_with_special_needs == true && mSharedPrefManager.userData.with_special_needs_approval == true) {
            code = mSharedPrefManager.userData.disabled_coupon
            orderModel.setStateEvent(CreateOrderIntent.GetAllCarPackageType((AllPackageType.getType(mOrderType)), mSharedPrefManager.userData.disabled_coupon))
            binding.tvCodeValidation.text = getString(R.string.special_need_applied)
            binding.tvCodeValidation.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_color))
            binding.tvCodeValidation.visibility = View.VISIBLE
            binding.tvOptionApplyHidden.visibility = View.GONE
            binding.etPromoCode.setText(mSharedPrefManager.userData.disabled_coupon.toString())
            showAndHidePromoCode(true)
            orderModel.setStateEvent(CreateOrderIntent.SetCouponId(mSharedPrefManager.userData.disabled_coupon_id ?: 0))
        } else {
            orderModel.setStateEvent(CreateOrderIntent.GetAllCarPackageType((AllPackageType.getType(mOrderType))))
        }

        binding.clDateTimeParent.setOnClickListener {
            if (!mChooseDate.isAdded) {
                mChooseDate.show(childFragmentManager, "ChooseDateTime")
            }
        }

        binding.clPaymentParent.setOnClickListener {
            if (!mChoosePayment.isAdded) {
                mChoosePayment.show(childFragmentManager, "ChoosePayment")
            }
        }

        // A limit of 7 characters caps the typed budget at 9,999,999, which keeps the toInt calls
        // below within Int range.
        binding.etClientBudget.filters = arrayOf(EditTextValidation.NUMBER_FILTER, InputFilter.LengthFilter(7))
        // Rewriting the field here also triggers the budget watcher below, so the hint colour
        // follows the buttons.
        binding.tvAddBound.setOnClickListener {
            syncPriceWithBudget()
            mPrice++
            mPriceBeforeDiscount++
            changePriceText()
        }

        binding.tvMinusBounds.setOnClickListener {
            syncPriceWithBudget()
            // The minus button stops at the package minimum. With a minimum of 40 and mPrice at
            // 41, one tap gives 40 and the next tap is ignored.
            if (mPrice > (mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt() ?: 0)) {
                mPrice--
                mPriceBeforeDiscount--
                changePriceText()
            }
        }

        // Tapping the row flips the switch, which fires the change listener below.
        binding.clAllowChatParent.setOnClickListener {
            binding.scAllowChat.isChecked = !binding.scAllowChat.isChecked
        }

        // Every toggle reloads the packages with the current code and chat flag. The new list then
        // resets the selection to its first item.
        binding.scAllowChat.setOnCheckedChangeListener { _, isChecked ->
            orderModel.setStateEvent(CreateOrderIntent.GetAllCarPackageType((AllPackageType.getType(mOrderType)), code, isChecked))

            if (code != null) {
                binding.tvAllowChatDesc.text = "${getString(R.string.deal_your_price_with_your_captain)} \n${getString(R.string.coupon_will_applied_after_negotiate_with_driver)}"
            }
        }

        // The existing field error is cleared first, so a stale message does not remain after a
        // valid retry.
        binding.btnConfirmRide.setClickListener {
            binding.etClientBudget.error = null
            if (mSharedPrefManager.userData.allow_notifications == false) {
                // Once the user acts on the dialog, IsNotify is sent. observeIsNotify then re-runs
                // the budget validation when user data comes back.
                Utils.showNotificationSettingDialog(requireActivity()) {
                    orderModel.setStateEvent(CreateOrderIntent.IsNotify)
                }
            } else {
                createOrderWithValidation(binding)
            }
        }

        binding.etPromoCode.addTextChangedListener(
            TextWatcherCoroutineListener(viewLifecycleOwner.lifecycle, 300L) {
                // Non-empty text reveals the validation label. Empty text leaves the label as it
                // was.
                if (it.length > 0) {
                    binding.tvCodeValidation.visibility = View.VISIBLE
                }
            },
        )

        // The budget hint has three bands. With a minimum of 40 and an expected price of 50,
        // typing 35 or 40 gives red, 45 gives the warning colour, and 50 or 60 gives the verified
        // message. An empty field asks for a budget.
        binding.etClientBudget.addTextChangedListener(
            TextWatcherCoroutineListener(viewLifecycleOwner.lifecycle, 1000L) {
                if (it.length > 0) {
                    val price = it.toInt()
                    if (price <= (mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt() ?: 0) && price >= 0) {
                        changePriceView(R.color.semi_red, "${getString(R.string.you_cant_make_trip_less)} ${mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt()} ${getString(R.string.currency)}")
                    } else if (price < (mChoosePackage?.expected_price_by_distance_and_coupon?.toInt() ?: 0) && (mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt()
                            ?: 0) <= price
                    ) {
                        changePriceView(R.color.colorPoints, getString(R.string.this_amount_may_expose))
                    } else if ((mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt() ?: 0) <= price && price <= Int.MAX_VALUE) {
                        changePriceView(R.color.verified_color, "${getString(R.string.the_existing_budget_is_from_the_evaluation_of_the_application_and_you_can_change_it)} ${mChoosePackage?.expected_price_by_distance_and_coupon?.toInt()} ${getString(R.string.currency)} ${getString(R.string.and_you_can_change_it)}")
                    }
                } else {
                    changePriceView(R.color.semi_red, getString(R.string.please_enter_budget))
                }
            },
        )

        // The code is stored before CheckPromoCode is sent, so the checkCode collector reloads the
        // packages with that code.
        binding.tvOptionApply.setOnClickListener {
            if (binding.etPromoCode.text.toString().length > 0) {
                code = binding.etPromoCode.text.toString()
                orderModel.setStateEvent(CreateOrderIntent.CheckPromoCode(binding.etPromoCode.text.toString()))
            }
        }
    }

    /**
     * An empty budget, or one below the package minimum, sets a field error and takes focus. A
     * budget equal to the minimum passes. Otherwise the order is sent only if the user is logged
     * in.
     */
    private fun createOrderWithValidation(binding: FragmentCompleteOrderOptionsBinding) {
        if (binding.etClientBudget.text.isNullOrEmpty() || binding.etClientBudget.text.toString().toInt() < (mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt() ?: 0)) {
            // The message shows the minimum when some text was typed, and a plain request for a
            // budget when the field is empty.
            binding.etClientBudget.error =
                "${
                    if (binding.etClientBudget.text.toString().isNotEmpty()) {
                        "${getString(R.string.min_budget_is)}${mChoosePackage?.min_expected_price_by_distance_and_coupon?.toInt()}"
                    } else {
                        "${getString(R.string.please_enter_budget)}"
                    }
                }"
            binding.etClientBudget.requestFocus()
        } else {
            checkLoginStatus {
                // The budget text and mPriceBeforeDiscount are sent as strings, together with the
                // chat flag.
                orderModel.setStateEvent(CreateOrderIntent.CreateTripOrder(binding.etClientBudget.text.toString(), binding.scAllowChat.isChecked, mPriceBeforeDiscount.toString()))
            }
        }
    }

    private fun changePriceText() {
        binding.etClientBudget.setText(mPrice.toString())
    }

    private fun syncPriceWithBudget() {
        val typed = binding.etClientBudget.text.toString().toIntOrNull() ?: return
        mPriceBeforeDiscount += typed - mPrice
        mPrice = typed
    }

    /**
     * The gone parameter defaults to VISIBLE, and every caller here uses that default.
     */
    private fun changePriceView(color: Int, message: String, gone: Int = View.VISIBLE) {
        binding.tvBudgetVerify.visibility = gone
        binding.tvBudgetVerify.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.tvBudgetVerify.text = message
    }

    private fun setupRecyclerView() {
        binding.rvOptionTypes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Three placeholder rows shaped like a car-type item are shown until the list loads.
        skeleton = binding.rvOptionTypes.applySkeleton(R.layout.recycler_item_all_car_type, 3)
    }

    private fun observePriceOfferId() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.createOrder.collectLatest {
                if (it.price_offer_id != null) {
                    // a price offer disables the promo code
                    binding.clCodeParent.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Each successful code check reloads the packages with the stored code, hides the validation
     * label, stops the button spinner and locks the promo field as applied.
     */
    private fun observeCheckCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.checkCode.collectLatest {
                orderModel.setStateEvent(CreateOrderIntent.GetAllCarPackageType((AllPackageType.getType(mOrderType)), code))
                binding.tvCodeValidation.visibility = View.GONE
                showAndHideProgress(false)
                showAndHidePromoCode(true)
            }
        }
    }

    private fun observeIsNotify() {
        // This collects in the view's lifecycle scope, like the other collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.isNotify.collectLatest {
                showAndHideProgress(false)
                if (it.data != null) {
                    // The returned user replaces the stored one. The bearer token is updated only
                    // when a non-empty token is present, and then the order validation runs again.
                    mSharedPrefManager.userData = it.data
                    if (!it.data.token.isNullOrEmpty()) {
                        mSharedPrefManager.bearerToken = "Bearer ${it.data.token}"
                    }
                    createOrderWithValidation(binding)
                }
            }
        }
    }

    private fun observeCheckCodeError() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.checkCodeError.collectLatest {
                // Every emission, including Loading, first unlocks the promo field so the code can
                // be edited again.
                showAndHidePromoCode(false)
                if (it is NetworkResponse.Loading) {
                    showAndHideProgress(true)
                } else {
                    showAndHideProgress(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                        orderModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * Every response builds a new adapter and rebinds the click callback. When the list is not
     * empty, its first item is selected and its prices seed the budget state.
     */
    private fun observeAllPackageType() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.packageType.collectLatest { response ->
                skeleton?.showOriginal()
                showAndHideProgress(false)
                mAdapter = AllOptionRideType(requireContext(), response.max_distance ?: 0.0f, response.average_time ?: 0)
                binding.rvOptionTypes.adapter = mAdapter
                mAdapter?.setOnItemClickListener(this@CompleteOrderOptionsFragment)
                mAdapter?.submitList(response.data)
                if (response.data.isNotEmpty()) {
                    mChoosePackage = response.data[0]
                    mAdapter?.updateSingleItem(response.data[0])
                    binding.etClientBudget.setText(response.data[0].expected_price_by_distance_and_coupon?.toInt().toString())
                    mPrice = response.data[0].expected_price_by_distance_and_coupon?.toInt() ?: 0
                    mPriceBeforeDiscount = response.data[0].expected_price_by_distance?.toInt() ?: 0
                    // The selected package is pushed to the view model so the order is built with
                    // it.
                    orderModel.setStateEvent(CreateOrderIntent.UpdatePackageType(response.data[0]))
                }
            }
        }
    }

    /**
     * Passing true locks the field and shows the clear button and the hidden apply label. Passing
     * false does the reverse. The clear listener is reassigned on every call.
     */
    private fun showAndHidePromoCode(verified: Boolean) {
        binding.apply {
            tvOptionApplyHidden.visibility = if (verified) View.VISIBLE else View.GONE
            cvOptionClearCode.visibility = if (verified) View.VISIBLE else View.GONE
            tvOptionApply.visibility = if (verified) View.GONE else View.VISIBLE
            etPromoCode.isEnabled = !verified
            cvOptionClearCode.setOnClickListener {
                code = null
                etPromoCode.setText("")
                showAndHidePromoCode(false)
                // Clearing sends a CheckPromoCode with a dash after unlocking the field.
                orderModel.setStateEvent(CreateOrderIntent.CheckPromoCode("-"))
            }
        }
    }

    /**
     * Order-creation loading drives the confirm button's spinner. Other emissions go to the shared
     * exception handler, whose retry re-sends the last request.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.createError.collectLatest {
                if (it is NetworkResponse.Loading) {
                    showAndHideProgress(true)
                } else {
                    showAndHideProgress(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                        orderModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * Package-loading state toggles the skeleton rather than the button spinner.
     */
    private fun observeAllPackagesErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.packageError.collectLatest {
                if (it is NetworkResponse.Loading) {
                    skeleton?.showSkeleton()
                } else {
                    skeleton?.showOriginal()
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                        orderModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    private fun showAndHideProgress(isLoading: Boolean) {
        binding.btnConfirmRide.setLoading(isLoading)
    }

    /**
     * A tapped package replaces the selection and both prices, highlights the card, rewrites the
     * budget field and informs the view model.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        when (data) {
            is AllPackageTypeResponse.AllPackageTypeModel -> {
                mChoosePackage = data
                mPrice = data.expected_price_by_distance_and_coupon?.toInt() ?: 0
                mPriceBeforeDiscount = mChoosePackage?.expected_price_by_distance?.toInt() ?: 0
                mAdapter?.updateSingleItem(data)
                Log.d("", "onItemClick: ")
                // The price is rounded to whole units with Locale.ENGLISH, so the digits parse
                // with toInt. For example, 45.6 becomes "46" and then 46.
                binding.etClientBudget.setText(String.format(Locale.ENGLISH, "%.0f", data.expected_price_by_distance_and_coupon ?: 0f).toInt().toString())
                orderModel.setStateEvent(CreateOrderIntent.UpdatePackageType(data))
            }
        }
    }

    override fun onPickDate(date: Date?, dateStr: String?, timeInLong: Long?) {
        // All-null arguments mean "now", which is sent as an empty date string and a time of 0.
        if (date == null && dateStr == null && timeInLong == null) {
            binding.tvDatePicker.text = getString(R.string.now)
            orderModel.setStateEvent(CreateOrderIntent.UpdatePickingDate("", 0))
        } else {
            binding.tvDatePicker.text = dateStr
            orderModel.setStateEvent(CreateOrderIntent.UpdatePickingDate(dateStr ?: "", timeInLong?.toInt() ?: 0))
        }
    }

    /**
     * The callback runs only for a logged-in user. Otherwise the guest login dialog is shown once
     * and the order is not sent.
     */
    private fun checkLoginStatus(callback: () -> Unit) {
        if (mSharedPrefManager.loginStatus) {
            callback()
        } else {
            if (!mLoginDialog.isAdded) {
                mLoginDialog.show(childFragmentManager, "LoginDialog")
            }
        }
    }

    /**
     * The sheet's display name becomes the label, and the type is forwarded to the view model.
     */
    override fun onChoosePayment(type: AllPaymentType, displayName: String?) {
        Log.v("PaymentComming", "$type  ::: $displayName")
        binding.tvPaymentMethod.text = displayName
        orderModel.setStateEvent(CreateOrderIntent.UpdatePaymentType(type))
    }
}
