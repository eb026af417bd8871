/*
 * Shows a bottom panel for an active client order: driver identity and vehicle, pickup and
 * drop-off addresses, a live arrival-status line, and buttons to call, chat with or cancel.
 * newInstance packs the order id, type and status into arguments, and onCreate reads them back.
 * initializeComponents then starts collectors on two activity-scoped view models. Order updates go
 * through settingViewsUpdate, which stores the order in mOrder and rebinds every view. Timing and
 * call-driver events read mOrder, so they rely on an order update having arrived first. Cancelling
 * is two-step: a warning dialog is shown, and a later confirmCancel emission on the shared general
 * model navigates to the cancel screen.
 */
package com.app.captainone.presentation.order_details.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.databinding.FragmentBottomOrderCancelBinding
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.general.GeneralUsageViewModel
import com.app.captainone.presentation.order_details.ClientOrderStatus
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.order_details.DetailsNavigatorIntent
import com.app.captainone.presentation.order_details.OrderDetailsIntent
import com.app.captainone.presentation.order_details.OrderDetailsNavigationController
import com.app.captainone.presentation.order_details.OrderDetailsViewModel
import com.app.captainone.sheet.ClientWarningBanDialog
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shares OrderDetailsViewModel and GeneralUsageViewModel with its host activity, so events from
 * other screens of the same activity reach this panel and the other way round.
 */
@AndroidEntryPoint
class BottomOrderCancelFragment : Hilt_BottomOrderCancelFragment<FragmentBottomOrderCancelBinding>() {
    // Activity-scoped store, created with this fragment's default factory
    private val viewModel: OrderDetailsViewModel by activityViewModels { defaultViewModelProviderFactory }
    /**
     * Activity-scoped; its confirmCancel stream is the only thing here that leads to the cancel
     * screen.
     */
    private val generalModel: GeneralUsageViewModel by activityViewModels()

    /**
     * Replaced with a new dialog on a tap of the cancel text when no such dialog is showing.
     */
    private var mBanWarning: ClientWarningBanDialog? = null
    /**
     * Null until initializeComponents runs, so the safe call in the cancel collector does nothing
     * before then.
     */
    internal var mNavigator: OrderDetailsNavigationController? = null
    /**
     * Stays null when the fragment was built without an order id, because newInstance attaches
     * arguments only when orderId is non-null.
     */
    internal var mOrderId: String? = null
    internal var mOrderStatus: String? = null
    internal var mOrderType: ClientOrderType = ClientOrderType.NORMAL_TRIP
    /**
     * Assigned only in settingViewsUpdate; the timing collector and the call-driver collector read
     * it and need at least one order update first.
     */
    internal lateinit var mOrder: OrderDetailsResponse.OrderDetailsModel

    /**
     * Lets the base class inflate FragmentBottomOrderCancelBinding without knowing its type.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentBottomOrderCancelBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle leaves every field at its default, for example mOrderType stays
        // NORMAL_TRIP.
        arguments?.let {
            mOrderId = it.getString("order_id")
            // A missing "order_type" falls back to the "normal_trip" key, so the type always
            // resolves through getType.
            mOrderType =
                ClientOrderType.getType(it.getString("order_type") ?: "normal_trip")
            mOrderStatus = it.getString("order_status")
        }
    }

    override fun initializeComponents(view: View) {
        // Needs the fragment's view to be in place, which is why it is built here and not in
        // onCreate.
        mNavigator = OrderDetailsNavigationController(findNavController())

        observeTimingStatus()
        observeCancelConfirm()
        observeOrderDetailsUpdate()

        // A new dialog is shown on a tap, unless one is already present, in the child fragment
        // manager under the fixed tag "CancelBanDialog".
        binding.tvCancelOrder.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CancelBanDialog") == null) {
                mBanWarning = ClientWarningBanDialog()
                mBanWarning?.showNow(childFragmentManager, "CancelBanDialog")
            }
        }

        // Both location buttons show the same yes/no prompt with identical texts.
        binding.btnChangeLocation1.setOnClickListener {
            CommonUtil.showYesNoDialog(
                requireActivity(),
                titleText = getString(R.string.change_location),
                message = getString(R.string.change_location_alert),
                yesTitle = getString(R.string.yes_im_sure),
                noTitle = getString(R.string.cancel)
            ) {

            }

        }
        binding.btnChangeLocation2.setOnClickListener {
            CommonUtil.showYesNoDialog(
                requireActivity(),
                titleText = getString(R.string.change_location),
                message = getString(R.string.change_location_alert),
                yesTitle = getString(R.string.yes_im_sure),
                noTitle = getString(R.string.cancel)
            ) {

            }

        }
    }

    private fun observeOrderDetailsUpdate() {
        // Collection is tied to the view lifecycle, and collectLatest drops an unfinished rebind
        // when a newer update arrives. Updates whose data is null are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateOrderDetails.collectLatest {
                it.data?.let { order ->
                    settingViewsUpdate(order)
                }
            }
        }
        // Dials the driver of the last stored order and passes an empty number when there is no
        // driver or phone.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.callDriver.collectLatest {
                CommonUtil.callPhone(requireActivity() as AppCompatActivity, mOrder.driver?.complete_phone?:"")
            }
        }
    }

    private fun observeCancelConfirm() {
        // Each confirmation builds a DetailsToCancel action from the stored id, the type's string
        // form, a true flag, and the status, which defaults to "".
        viewLifecycleOwner.lifecycleScope.launch {
            generalModel.confirmCancel.collectLatest {
                val action =
                    DetailsNavigatorIntent.DetailsToCancel(
                        mOrderId, mOrderType.str, true,
                        orderStatus = mOrderStatus?:""
                    )
                mNavigator?.navigate(action)
            }
        }
    }

    /**
     * Builds a hint from speed and expected minutes. Speed 0.5 with time 3 gives "driver maybe
     * stopping". Speed 5 with time 0.5 gives "almost there". Speed 5 with time 7 leaves the hint
     * empty. A null speed always leaves it empty.
     */
    private fun observeTimingStatus() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.timingArrive.collectLatest {
                var statusRes = ""
                val speed = it.speed
                val time = it.expected_time
                Log.v("onGettingFromSocket", "speed:${it.speed}")
                Log.v("onGettingFromSocket", "Time:${it.expected_time}")
                // A timing event reveals the status line even if an earlier state hid it.
                if (binding.tvOrderStatus.isGone)
                    binding.tvOrderStatus.isVisible = true

                if (speed != null) {
                    if (speed.toFloat() <= 1 && (time ?: 0f) > 1) {
                        statusRes = getString(R.string.driver_maybe_stopping)
                    } else if ((time ?: 0f) == 0f && (it.speed ?: 0f) == 0f) {
                        statusRes = getString(R.string.driver_maybe_stopping)
                    } else if ((time ?: 0f) < 1) {
                        statusRes = getString(R.string.you_are_almost_there)
                    } else if ((time ?: 0f) == 0f) {
                        statusRes = getString(R.string.you_are_almost_there)
                    }
                }
                // Branches on the stored order's status, not on the event. Statuses not listed
                // leave the text and buttons unchanged.
                if (!this@BottomOrderCancelFragment::mOrder.isInitialized) return@collectLatest
                when (mOrder.order_status) {
                    "pending", "", "client_accept_offer", "client_receive_offers" -> {
                        binding.tvOrderStatus.text = it.order_status_trans
                        binding.btnChangeLocation1.visibility = View.VISIBLE
                        binding.btnChangeLocation2.visibility = View.VISIBLE
                    }
                    "driver_in_the_way", "driver_start_order", "driver_picked_up_package",
                    -> {
                        // With an empty hint it shows expected minutes truncated by toInt, so 7.8
                        // shows as 7.
                        if (statusRes.isNotEmpty()) {
                            binding.tvOrderStatus.text = statusRes
                        } else binding.tvOrderStatus.text =
                            getString(R.string.expectation_arrive) + " " + time?.toInt() + " " + getString(
                                R.string.min_upper
                            )
                    }
                    "driver_arrived_location" -> {
                        binding.tvOrderStatus.text = mOrder.order_status_trans
                        binding.btnChangeLocation1.visibility = View.GONE
                        binding.btnChangeLocation2.visibility = View.GONE

                    }
                    "admin_cancel", "driver_canceled", "client_canceled",
                    "driver_finished",
                    -> {
                        binding.tvOrderStatus.text = mOrder.order_status_trans
                        binding.btnChangeLocation1.visibility = View.GONE
                        binding.btnChangeLocation2.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called for every order update. It rebinds all views from scratch and reassigns click
     * listeners, so the lambdas always capture the newest order.
     */
    internal fun settingViewsUpdate(order: OrderDetailsResponse.OrderDetailsModel) {
        mOrder = order
        binding.hiddenView.visibility = View.GONE
        Glide.with(this).load(order.driver?.avatar).into(binding.cvDriverImage)
        Glide.with(this).load(order.driver?.vehicle?.vehicle_image).into(binding.ivDriverCar)
        binding.cvDriverCall.setOnClickListener {
            CommonUtil.showYesNoDialog(
                requireActivity(),
                titleText = getString(R.string.call_title),
                message = getString(R.string.call_allert),
                yesTitle = getString(R.string.call),
                noTitle = getString(R.string.cancel)
            ) {
                // Requests a call for the stored id parsed as Int (0 when absent). The phone call
                // itself starts when callDriver emits.
                viewModel.setStateEvent(
                    OrderDetailsIntent.CallDriver(
                        mOrderId?.toInt() ?: 0
                    )
                )
            }
        }
        // The badge is hidden when the count is null or at most 0, so its text never shows in that
        // case.
        binding.tvChatMessageNumber.isGone = (order.unread_messages_count ?: 0) <= 0
        binding.tvChatMessageNumber.text = order.unread_messages_count.toString()
        binding.cvDriverChat.setOnClickListener {
            // Hides the badge locally before opening chat; the next update with a positive count
            // shows it again.
            binding.tvChatMessageNumber.isGone = true
            NegotiationChatActivity.start(
                requireActivity() as AppCompatActivity,
                orderId = mOrderId?.toInt() ?: 0, driverId =
                order.driver?.id, mOrderStatus ?: ""
            )
        }
        binding.tvOrderStatus.text = order.order_status_trans
        binding.tvDriverName.text = "${order.driver?.first_name} ${order.driver?.last_name}"
        // One decimal place, e.g. a rate of 4.26 shows as 4.3.
        binding.tvDriverRate.text = String.format("%.1f", order.driver?.rate_avg)
        binding.ivDriverCarPlate.text = order.driver?.vehicle?.plate_number ?: ""
        binding.ivDriverCarType.text =
            "${order.driver?.vehicle?.color}   ${order.driver?.vehicle?.vehicle_brand?.name} ${order.driver?.vehicle?.vehicle_model?.name}"

        //locations
        binding.tiChooseFromInput.text = order.start_location?.location
        // With two or more targeted locations, the first two fill both drop-off fields. With
        // exactly one, the field shows end_location rather than that target, and the second row is
        // hidden.
        when {
            order.targeted_locations.isNullOrEmpty().not() -> {
                if ((order.targeted_locations?.size ?: 0) > 1) {
                    binding.tvChooseToDot2.visibility = View.VISIBLE
                    binding.tiChooseToInput2.visibility = View.VISIBLE
                    binding.tiChooseToInput.text = order.targeted_locations?.get(0)!!.location
                    binding.tiChooseToInput2.text = order.targeted_locations?.get(1)!!.location
                } else {
                    binding.tvChooseToDot2.visibility = View.GONE
                    binding.tiChooseToInput2.visibility = View.GONE
                    binding.tiChooseToInput.text = order.end_location?.location
                }
            }
            else -> {
                binding.tvChooseToDot2.visibility = View.GONE
                binding.tiChooseToInput2.visibility = View.GONE
                binding.tiChooseToInput.text = order.end_location?.location
            }
        }

        when (ClientOrderStatus.getStatus(order.order_status)) {
            ClientOrderStatus.CLIENT_CANCEL,
            ClientOrderStatus.ADMIN_CANCEL,
            ClientOrderStatus.DRIVER_CANCELED,
            ClientOrderStatus.DRIVER_FINISHED,
            ClientOrderStatus.DRIVER_TRANSFERRED,
            -> {
                // Ended or transferred orders hide cancel, chat, call and badge with INVISIBLE,
                // which keeps their layout space.
                binding.tvCancelOrder.visibility = View.INVISIBLE
                binding.cvDriverChat.visibility = View.INVISIBLE
                binding.cvDriverCall.visibility = View.INVISIBLE
                binding.tvChatMessageNumber.visibility = View.INVISIBLE
            }
            else -> {
                binding.cvDriverChat.visibility = View.VISIBLE
                binding.cvDriverCall.visibility = View.VISIBLE
            }
        }
        // With no assigned driver, all driver and vehicle details are hidden regardless of status.
        if (order.driver == null) {
            binding.tvDriverRate.visibility = View.GONE
            binding.tvDriverName.visibility = View.GONE
            binding.cvDriverImage.visibility = View.INVISIBLE
            binding.cvDriverCall.visibility = View.INVISIBLE
            binding.tvChatMessageNumber.visibility = View.INVISIBLE
            binding.cvDriverChat.visibility = View.INVISIBLE
            binding.tvSafetyTitle.visibility = View.GONE
            binding.ivDriverCarPlate.visibility = View.GONE
            binding.ivDriverCarType.visibility = View.GONE
        } else {
            binding.tvDriverRate.visibility = View.VISIBLE
            binding.tvDriverName.visibility = View.VISIBLE
            binding.cvDriverImage.visibility = View.VISIBLE
            binding.tvSafetyTitle.visibility = View.VISIBLE
            binding.ivDriverCarPlate.visibility = View.VISIBLE
            binding.ivDriverCarType.visibility = View.VISIBLE
        }
        // Only an explicit false hides cancelling; null leaves the button's current visibility.
        if (order.can_cancel_order != null) {
            if (order.can_cancel_order == false) {
                binding.tvCancelOrder.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * Arguments are attached only when orderId is non-null; a null orderType is stored as null
         * and resolved by onCreate's fallback.
         */
        fun newInstance(orderId: String? = null, orderType: String? = null, orderStatus: String) =
            BottomOrderCancelFragment().apply {
                if (orderId != null) {
                    arguments = Bundle().apply {
                        putString("order_id", orderId)
                        putString("order_type", orderType)
                        putString("order_status", orderStatus)
                    }
                }
            }
    }
}
