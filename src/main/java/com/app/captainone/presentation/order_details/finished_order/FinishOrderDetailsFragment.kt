/*
 * Shows the rating screen for a finished order. It fills the driver, distance, price and duration
 * views from the order-details view model and checks the star rating and comment. It then sends
 * the rating as an intent. initializeComponents starts three collectors: order updates bind the
 * views and the submit listener, a successful rating opens the previous-orders list, and the error
 * flow drives the button's loading state. When the order carries a positive client gift, a prize
 * dialog opens, and closing it finishes the host activity.
 */
package com.app.captainone.presentation.order_details.finished_order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentFinishOrderDetailsBinding
import com.app.captainone.presentation.delivery_list.DeliveryOrderType
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.order_details.OrderDetailsIntent
import com.app.captainone.presentation.order_details.OrderDetailsViewModel
import com.app.captainone.utils.slideLeftRight
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinishOrderDetailsFragment : Hilt_FinishOrderDetailsFragment<FragmentFinishOrderDetailsBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentFinishOrderDetailsBinding::inflate

    /**
     * Scoped to the host activity, so this fragment shares one view model instance and its flows
     * with other fragments of the same activity.
     */
    private val viewModel: OrderDetailsViewModel by activityViewModels { defaultViewModelProviderFactory }
    /**
     * orderId and orderType are read only when the rating is sent.
     */
    private val args: FinishOrderDetailsFragmentArgs by navArgs()

    /**
     * The collectors start before the texts are set, and the client's first name comes from the
     * shared preferences user data.
     */
    override fun initializeComponents(view: View) {

        changeStatusBarColor(R.color.white, true, false)

        observeAllErrors()

        observeSendingRate()

        observeUpdateOrderDetails()

        binding.apply {

            tvClientOrderSatisfy.text =
                getString(R.string.how_was_your_trip, mSharedPrefManager.userData.first_name)

            tvClientUsername.text = mSharedPrefManager.userData.first_name
        }
    }

    private fun observeUpdateOrderDetails() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each emission calls settingViews again, which replaces the submit listener so that
            // it captures the latest order data.
            viewModel.updateOrderDetails.collect {
                settingViews(it?.data)
            }
        }
    }

    private fun observeSendingRate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sendRate.collectLatest {
                // Only Success acts here, by opening the delivery list with the PREVIOUS type and
                // onlyBack set; every other state is ignored by this collector.
                when (it) {
                    is NetworkResponse.Success -> {
                        findNavController().navigate(
                            FinishOrderDetailsFragmentDirections.actionFinishOrderDetailsFragmentToDeliveryListFragment(
                                deliveryOrderType = DeliveryOrderType.PREVIOUS.id,
                                onlyBack = true
                            ),
                            slideLeftRight()
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collectLatest {
                // Loading shows the spinner on the submit button and any other value hides it, so
                // the flag follows the most recent emission.
                when (it) {
                    is NetworkResponse.Loading -> {
                        showAndHideProgress(true)
                    }

                    else -> {
                        showAndHideProgress(false)
                    }
                }
            }
        }
    }

    private fun showAndHideProgress(isShow: Boolean) {
        binding.btnSubmitRate.setLoading(isShow, getString(R.string.please_wait))
    }

    private fun settingViews(data: OrderDetailsResponse.OrderDetailsModel?) {

        Glide.with(this).load(data?.driver?.avatar).into(binding.cvDriverImage)

        binding.apply {
            // Rules traced: score 0 with an empty comment gives the first error, score 2 with an
            // empty comment gives the second, score 3 with an empty comment sends the rating, and
            // score 0 with a comment also sends it.
            btnSubmitRate.setClickListener {
                if (rbClientRate.score <= 0 && etClientComment.text.toString().isEmpty()) {
                    etClientComment.error = getString(R.string.please_enter_rate_or_write_desc)
                } else if (rbClientRate.score <= 2 && etClientComment.text.toString().isEmpty()) {
                    etClientComment.error = getString(R.string.please_tell_us_your_feedback)
                } else {
                    viewModel.setStateEvent(
                        OrderDetailsIntent.SendClientRating(
                            orderId = args.orderId,
                            orderType = ClientOrderType.getType(args.orderType),
                            driverId = data?.driver?.id.toString(),
                            review = if (etClientComment.text.toString()
                                    .isNotEmpty()
                            ) etClientComment.text.toString() else null,
                            rate = rbClientRate.score
                        )
                    )
                }

            }

            // Only the exact payment type "wallet" animates the verified label in; INVISIBLE hides
            // it but keeps its layout space.
            if (data?.payment_type == "wallet") {
                slideLeftRight(tvPaymentVerified, requireContext())
            } else {
                tvPaymentVerified.visibility = View.INVISIBLE
            }

            tvDriverName.text = data?.driver?.first_name

            // Formats to one decimal place, so 4.26 shows as "4.3".
            tvDriverRate.text = String.format("%.1f", data?.driver?.rate_avg)

            tvDistanceDelivery.text =
                "${String.format("%.1f", data?.actual_distance)} ${getString(R.string.km)}"

            // toInt drops the fraction, so a total of 12.9 shows as "12" before the currency
            // label.
            tvPriceDelivery.text =
                "${data?.total_price?.toInt()} ${getString(R.string.currency)}"

            tvTimeDelivery.text =
                "${String.format("%.1f", data?.actual_order_duration)} ${getString(R.string.min)}"
        }

        // The dialog needs both is_gifted true and a gift above zero; a null or zero gift shows
        // nothing.
        if (data?.is_gifted == true) {
            if ((data.gift_of_client ?: 0) > 0) {
                showPrizeDialog(data.gift_of_client ?: 0)
            }
        }
    }

    /**
     * The value passed as giftOfDriver is the client's gift, and it appears before the
     * earned-points text. Dismissing the dialog by any route finishes the host activity.
     */
    private fun showPrizeDialog(giftOfDriver: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_prize, null)
        val btnMyPoints = dialogView.findViewById<AppCompatButton>(R.id.btnMyPoints)
        val ivImagePrize = dialogView.findViewById<AppCompatImageView>(R.id.ivImagePrize)
        val ivCloseDialog = dialogView.findViewById<AppCompatImageView>(R.id.ivCloseDialog)
        val tv_description = dialogView.findViewById<AppCompatTextView>(R.id.tv_description)
        Glide.with(requireContext()).asGif().load(R.drawable.prize).into(ivImagePrize)
        tv_description.text = "$giftOfDriver ${getString(R.string.you_earned_points)}"
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        // The window is read after create, and a transparent background lets the custom layout's
        // own shape show with the dialog animation style.
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setOnDismissListener {
            requireActivity().finish()
        }
        alertDialog.show()
        // The close icon dismisses the dialog, which triggers the dismiss listener, and then it
        // also finishes the activity directly.
        ivCloseDialog.setOnClickListener {
            alertDialog.dismiss()
            requireActivity().finish()
        }

        btnMyPoints.setOnClickListener {
        }

    }

}
