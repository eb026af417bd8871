/*
 * Lets a client either cancel a trip or report a driver by choosing a listed reason, writing free
 * text, or both, and sends the request through a view model shared with the host activity.
 * onCreate reads the order id, status, mode and trip type from the fragment arguments.
 * initializeComponents then binds the reason list, starts a collector for each view-model flow
 * (each collector is built with this fragment), and requests either cancel reasons or report
 * reasons depending on the mode. Tapping a reason stores it in mSelectedReason, and the send
 * button turns that choice and the typed text into a cancel or report intent.
 */
package com.app.captainone.presentation.order.cancel_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.databinding.FragmentClientCancelReportBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.presentation.general.GeneralClientIntent
import com.app.captainone.presentation.general.GeneralUsageViewModel
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.order.adapter.AllCancelReasonAdapter
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientCancelReportFragment :
    Hilt_ClientCancelReportFragment<FragmentClientCancelReportBinding>(),
    OnItemClickedGeneric<Any> {

    /**
     * Scoped to the host activity, so this fragment shares the instance with any other fragment of
     * the same activity.
     */
    val viewModel: GeneralUsageViewModel by activityViewModels()
    private val args: ClientCancelReportFragmentArgs by navArgs()
    /**
     * Built on first use in setupRecyclerView, which runs after the fragment is attached, so
     * requireContext succeeds there.
     */
    val mAdapter by lazy { AllCancelReasonAdapter(requireContext()) }
    /**
     * Stays null until a reason row is tapped; a send is still allowed without it if the review
     * text is non-empty.
     */
    private var mSelectedReason: AllCancelReasonResponse.AllCancelReasonModel? = null
    private var mOrderId: String? = null
    private var mOrderStatus: String? = null
    /**
     * These defaults remain in effect when the fragment has no arguments.
     */
    private var mCancelReport = CancelReport.CANCEL
    private var mOrderType = ClientOrderType.NORMAL_TRIP

    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentClientCancelReportBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null arguments bundle nothing here runs, so mOrderId and mOrderStatus stay null.
        arguments?.let {
            mOrderId = it.getString("order_id")
            mOrderStatus = (it.getString("order_status"))
            // Bundle value first, then the navigation argument, then the default type
            var cancelReport = it.getString("cancel_report")
            if (cancelReport == null)
                cancelReport = args.cancelReport ?: "cancel"
            mCancelReport = CancelReport.getType(cancelReport)
            // A missing "order_type" key falls back to "normal_trip" before it is mapped to a
            // ClientOrderType.
            mOrderType = ClientOrderType.getType(it.getString("order_type") ?: "normal_trip")
        }
    }

    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.transparent_white, true, false)

        setupRecyclerView()

        observeAllErrors()
        observeClientCancel()
        observeClientReport()
        observeAllCancelReasons()
        observeAllReportReasons()
        // Cancel mode asks for the cancel reasons of this order; any other mode changes the title
        // and asks for report reasons, which take no order id.
        if (mCancelReport == CancelReport.CANCEL) {
            viewModel.setStateEvent(GeneralClientIntent.GetAllCancelReason(mOrderId))
        } else {
            binding.tvCancelTitle.text =
                getString(R.string.please_let_us_know_the_reason_for_reporting_driver)
            viewModel.setStateEvent(GeneralClientIntent.GetAllReportReason)
        }

        // Only cancel mode gives a non-null value, so every other mode falls through the elvis to
        // the report title.
        binding.toolbarCancel.tvRegisterStepTitle.text = (
            if (mCancelReport == CancelReport.CANCEL) getString(R.string.canceling_trip) else null
            )
            ?: getString(R.string.report_captain)

        binding.toolbarCancel.ivBack.setOnClickListener {
            // Back starts the home activity through ClientHomeActivity.start rather than popping
            // the navigation stack.
            ClientHomeActivity.start(requireActivity() as AppCompatActivity)
        }

        binding.btnSendCancel.setClickListener {
            // The check only requires non-empty text, so a review of only spaces passes; with no
            // reason selected and empty text, a toast is shown and nothing is sent.
            if (mSelectedReason != null || binding.etClientReview.text.toString().isNotEmpty()) {
                if (mCancelReport == CancelReport.CANCEL) {
                    // Empty review text is sent as null, and the reason id is null when only text
                    // was given.
                    viewModel.setStateEvent(
                        GeneralClientIntent.ClientCancelTrip(
                            mOrderId,
                            mOrderType,
                            mSelectedReason?.id,
                            binding.etClientReview.text.toString()
                                .let { if (it.isNotEmpty()) it else null }
                        )
                    )
                } else {
                    viewModel.setStateEvent(
                        GeneralClientIntent.ClientReportDriver(
                            mOrderId,
                            mOrderType,
                            mSelectedReason?.id,
                            binding.etClientReview.text.toString()
                                .let { if (it.isNotEmpty()) it else null }
                        )
                    )
                }
            } else CommonUtil.makeFailToast(
                requireContext(),
                getString(R.string.please_select_reason_or_write_reason)
            )
        }
    }

    private fun setupRecyclerView() {
        binding.rvAllReasons.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // The fragment itself receives row clicks through onItemClick.
        mAdapter.setOnItemClickListener(this@ClientCancelReportFragment)
    }

    private fun observeAllCancelReasons() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs in the view's lifecycle scope, so it stops when the view is
            // destroyed and starts again on the next initializeComponents.
            viewModel.cancelReason.collect(AllCancelReasonCollector(this@ClientCancelReportFragment))
        }
    }

    private fun observeAllReportReasons() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportReason.collect(AllReportReasonCollector(this@ClientCancelReportFragment))
        }
    }

    private fun observeClientCancel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelTrip.collect(ClientCancelCollector(this@ClientCancelReportFragment))
        }
    }

    private fun observeClientReport() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportDriver.collect(ClientReportCollector(this@ClientCancelReportFragment))
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collect(ErrorCollector(this@ClientCancelReportFragment))
        }
    }

    /**
     * Switches the send button's loading state, showing the please-wait text while loading is
     * true.
     */
    fun showAndHideProgress(isLoading: Boolean) {
        binding.btnSendCancel.setLoading(
            isLoading,
            getString(R.string.please_wait)
        )
    }

    override fun onItemClick(type: String, data: Any, position: Int) {
        // Clicks carrying any other data type are ignored; a new selection replaces the earlier
        // one and is passed to the adapter's updateSingleItem.
        if (data is AllCancelReasonResponse.AllCancelReasonModel) {
            mSelectedReason = data
            mAdapter.updateSingleItem(mSelectedReason!!)
        }
    }
}
