/*
 * Shows a bottom sheet with the assigned driver's photo, car, rating and route for one order, plus
 * call, chat and report actions. onCreate reads the order id, type and status from the arguments,
 * and initializeComponents builds the navigator and starts collecting flows from the
 * activity-scoped view model. Each non-null order update goes through settingViewsUpdate, which
 * fills the views and stores the order in mOrder. The timing observer and the call-driver
 * collector both read mOrder, so an order update must be handled before either of them emits.
 */
package com.app.captainone.presentation.order_details.fragments

import android.annotation.SuppressLint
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
import com.app.captainone.databinding.FragmentBottomOrderReportBinding
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.order_details.DetailsNavigatorIntent
import com.app.captainone.presentation.order_details.OrderDetailsIntent
import com.app.captainone.presentation.order_details.OrderDetailsNavigationController
import com.app.captainone.presentation.order_details.OrderDetailsViewModel
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BottomOrderReportFragment :
    Hilt_BottomOrderReportFragment<FragmentBottomOrderReportBinding>() {
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentBottomOrderReportBinding::inflate
    /**
     * Assigned only in settingViewsUpdate; reading it before the first order update throws because
     * it is lateinit.
     */
    lateinit var mOrder: OrderDetailsResponse.OrderDetailsModel
    private var mNavigator: OrderDetailsNavigationController? = null
    /**
     * Scoped to the host activity, so this sheet collects the same flow instances that the
     * activity and its other fragments use.
     */
    private val viewModel: OrderDetailsViewModel by activityViewModels { defaultViewModelProviderFactory }
    private var mOrderId :String?= null
    /**
     * Stays NORMAL_TRIP when the fragment has no arguments, which happens when newInstance gets no
     * order id.
     */
    private var mOrderType : ClientOrderType = ClientOrderType.NORMAL_TRIP
    private var mOrderStatus : String?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            mOrderId = it.getString("order_id")
            // A missing "order_type" is passed to getType as "normal_trip", so the type always
            // resolves through the same lookup.
            mOrderType = ClientOrderType.getType(it.getString("order_type") ?: "normal_trip")
            mOrderStatus = it.getString("order_status")
        }
    }
    override fun initializeComponents(view: View) {
        mNavigator  = OrderDetailsNavigationController(findNavController())
        observeTimingStatus()
        observeOrderDetailsUpdate()

        binding.tvReportDriver.setOnClickListener {
            // Opens the report screen with the order id, the type string, an empty array and the
            // status, using an empty string when the status is absent.
            mNavigator?.navigate(DetailsNavigatorIntent.DetailsToReport(mOrderId,
                mOrderType.str,
                emptyArray(),mOrderStatus ?: ""))
        }
    }

    private fun observeOrderDetailsUpdate() {
        // The collection runs on the view lifecycle and ends when the view is destroyed;
        // collectLatest cancels an unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.updateOrderDetails.collectLatest {
                // Emissions whose data is null are dropped, so settingViewsUpdate only ever gets a
                // present order.
                it.data?.let {
                    settingViewsUpdate(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.callDriver.collectLatest {
                // Dials the phone number from the last loaded order, or an empty string when the
                // driver or the number is missing.
                CommonUtil.callPhone(requireActivity() as AppCompatActivity ,mOrder?.driver?.complete_phone ?: "")
            }
        }
    }

    private fun observeTimingStatus() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.timingArrive.collectLatest {
                // Stays empty when the event has no speed, so the moving statuses fall back to the
                // expected-time text.
                var m =""
                Log.v("onGettingFrom", "speed:${it.speed}");
                Log.v("onGettingFrom", "Time:${it.expected_time}");
                // The status label is shown once the first timing event arrives.
                if (binding.tvOrderStatus.isGone)
                    binding.tvOrderStatus.visibility = View.VISIBLE

                // Status hint from the driver's speed and remaining time, only when a speed is known
                val speed = it.speed
                if (speed != null) {
                    m = when {
                        // A null expected_time counts as 0. Examples: speed 0.5 with 3 minutes
                        // gives the stopping hint; speed 0 with 0 gives the stopping hint through
                        // the second case; speed 5 with 0.5 gives almost there; speed 5 with 4
                        // gives an empty string.
                        speed.toFloat() <= 1.toFloat() && (it.expected_time ?: 0.0f) > 1.toFloat() -> getString(R.string.driver_maybe_stopping)
                        ((it.expected_time ?: 0.0f) == 0.0f && (speed.toFloat() == 0.0f)) -> getString(R.string.driver_maybe_stopping)
                        (it.expected_time ?: 0.0f) < 1.toFloat() -> getString(R.string.you_are_almost_there)

                        ((it.expected_time ?: 0.0f) == 0.0f) -> getString(R.string.you_are_almost_there)
                        else -> ""
                    }
                }

                // The branch depends on the status of the last loaded order, not on the timing
                // event; statuses not listed here leave the text unchanged.
                if (!this@BottomOrderReportFragment::mOrder.isInitialized) return@collectLatest
                when(mOrder.order_status) {
                    "driver_start_order" -> {

                        if (m.isNotEmpty()){
                            binding.tvOrderStatus.text = m

                        }
                        else {
                            // toInt truncates the minutes, so an expected_time of 7.8 is shown as
                            // 7.
                            binding.tvOrderStatus.text =
                                ("${getString(R.string.expectation_arrive)} ${it.expected_time?.toInt()} ${
                                    getString(R.string.min_upper)
                                }")

                        }

                    }
                    "driver_arrived_location" -> {

                        // Arrived, canceled and finished states show the stored order's translated
                        // status and ignore the timing values.
                        binding.tvOrderStatus.text = mOrder.order_status_trans

                    }
                    "driver_in_the_way" -> {
                        if (m.isNotEmpty()){
                            binding.tvOrderStatus.text = m

                        }
                        else {
                            binding.tvOrderStatus.text =
                                ("${getString(R.string.expectation_arrive)} ${it.expected_time?.toInt()} ${
                                    getString(R.string.min_upper)
                                }")

                        }


                    }
                    "client_canceled" -> {

                        binding.tvOrderStatus.text = mOrder.order_status_trans

                    }
                    "driver_canceled" -> {

                        binding.tvOrderStatus.text = mOrder.order_status_trans

                    }
                    "admin_cancel" -> {

                        binding.tvOrderStatus.text = mOrder.order_status_trans

                    }
                    "pending" ,""-> {
                        // Pending and empty statuses take the translated status carried by the
                        // timing event itself.
                        binding.tvOrderStatus.text = it.order_status_trans


                    }

                    "client_receive_offers" -> {

                        binding.tvOrderStatus.text = it.order_status_trans
                    }
                    "client_accept_offer" -> {

                        binding.tvOrderStatus.text = it.order_status_trans

                    }
                    "driver_finished" -> {

                        binding.tvOrderStatus.text = mOrder.order_status_trans
                    }
                    "driver_picked_up_package" -> {

                        if (m.isNotEmpty()){
                            binding.tvOrderStatus.text = m

                        }
                        else {
                            binding.tvOrderStatus.text =
                                ("${getString(R.string.expectation_arrive)} ${it.expected_time?.toInt()} ${
                                    getString(R.string.min_upper)
                                }")

                        }


                    }





                }


            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun settingViewsUpdate(data: OrderDetailsResponse.OrderDetailsModel?) {
        // The non-null assertion throws on null; the update observer only calls this with present
        // data.
        mOrder = data!!
        Glide.with(this).load(data.driver?.avatar).into(binding.cvDriverImage)
        Glide.with(this).load(data.driver?.vehicle?.vehicle_image).into(binding.ivDriverCar)

        // The listener is replaced on every update, so only the latest one is active.
        binding.cvDriverCall.setOnClickListener {
                CommonUtil.showYesNoDialog(
                    requireActivity(),
                    message = getString(R.string.call_allert),
                    titleText = getString(R.string.call_title),
                    yesTitle = getString(R.string.call),
                    noTitle =  getString(R.string.cancel),

                    ) {
                    // The order id is parsed to an Int, with 0 when absent; a non-numeric id makes
                    // toInt throw.
                    viewModel.setStateEvent(OrderDetailsIntent.CallDriver(orderId = mOrderId?.toInt() ?: 0))
                }
        }
            // The badge is visible only for a count above zero, so a null count hides it.
            binding.tvChatMessageNumber.isVisible = (data.unread_messages_count ?: 0) > 0
            binding.tvChatMessageNumber.text = data.unread_messages_count.toString()
            binding.cvDriverChat.setOnClickListener {
                // Hides the badge locally on tap, before the chat opens; it shows again if a later
                // update still reports unread messages.
                binding.tvChatMessageNumber.isVisible = false
                NegotiationChatActivity.start(requireActivity() as AppCompatActivity, mOrderId?.toInt() ?: 0 ,
                    data.driver?.id ,mOrderStatus ?:"")
            }

        binding.tvOrderStatus.text = data.order_status_trans
        binding.tvDriverName.text = data.driver?.first_name + " " + data.driver?.last_name
        // Formats with one decimal in the default locale, so for example 4.67 becomes "4.7".
        binding.tvDriverRate.text = String.format("%.1f", data.driver?.rate_avg)
        binding.ivDriverCarPlate.text = data.driver?.vehicle?.plate_number
        binding.ivDriverCarType.text =
            data.driver?.vehicle?.color + "   " +  data.driver?.vehicle?.vehicle_brand?.name +
            " " + data.driver?.vehicle?.vehicle_model?.name

        // Puts the green verified icon at the end of the pickup field on every update.
        binding.tiChooseFromInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_green, 0)
            // With no targeted locations, the second destination row is hidden and the start and
            // end locations are shown.
            if (data.targeted_locations.isNullOrEmpty()) {
                binding.tvChooseToDot2.visibility = View.GONE
                binding.tiChooseToInput2.visibility = View.GONE
                binding.tiChooseToInput.text = data.end_location?.location
                binding.tiChooseFromInput.text = data.start_location?.location
            } else {
                // With two or more targets, the first two fill the destination fields; the pickup
                // field is not set in this branch.
                if ((data.targeted_locations?.size ?: 0) > 1) {
                    binding.tvChooseToDot2.visibility = View.VISIBLE
                    binding.tiChooseToInput2.visibility = View.VISIBLE
                    binding.tiChooseToInput.text = data.targeted_locations?.get(0)!!.location
                    binding.tiChooseToInput2.text = data.targeted_locations!![1]!!.location

                } else {
                    // Exactly one target is shown the same way as the empty case, using start and
                    // end locations.
                    binding.tvChooseToDot2.visibility = View.GONE
                    binding.tiChooseToInput2.visibility = View.GONE
                    binding.tiChooseToInput.text = data.end_location?.location
                    binding.tiChooseFromInput.text = data.start_location?.location
                }
            }

    }

    companion object {
        /**
         * Arguments are attached only when orderId is non-null; otherwise onCreate keeps its
         * defaults and no status reaches the fragment.
         */
        fun newInstance(orderId: String? = null, orderType: String? = null, orderStatus : String) =
            BottomOrderReportFragment()
                .apply {
                    orderId?.let {
                        Bundle().apply {
                            putString("order_id", orderId)
                            putString("order_type", orderType)
                            putString("order_status", orderStatus)
                        }.also {
                            arguments = it
                        }
                    }
                }
    }
}
