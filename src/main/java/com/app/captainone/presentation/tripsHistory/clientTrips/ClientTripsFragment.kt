/*
 * Shows the client's paged trip history in a list and opens an order screen when a trip is tapped.
 * onResume and swipe-to-refresh set currentPage to 1, clear the adapter and ask the
 * activity-scoped view model for page one. Reaching the bottom of the list asks for the next page
 * until currentPage becomes -1. Two flows are collected for the view's lifetime: tripsList fills
 * or empties the list, and tripsError drives the skeleton loader and retry. currentPage is shared
 * by all these paths and also decides whether the skeleton or the empty view appears.
 */
package com.app.captainone.presentation.tripsHistory.clientTrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientTripsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderStatus
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.tripsHistory.TripsHistoryIntent
import com.app.captainone.presentation.tripsHistory.TripsHistoryNavigationController
import com.app.captainone.presentation.tripsHistory.TripsHistoryStateIntent
import com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel
import com.app.captainone.presentation.tripsHistory.adapters.ClientTripsAdapter
import com.app.captainone.utils.CommonUtil
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientTripsFragment : Hilt_ClientTripsFragment<FragmentClientTripsBinding>(), OnReachRecyclerBottom,
    OnItemClickedGeneric<Any> {

    private val mAdapter: ClientTripsAdapter by lazy {
        ClientTripsAdapter()
    }

    /**
     * Last page requested; -1 is a sentinel meaning the final page has arrived, so onReachBottom
     * stops asking for more.
     */
    private var currentPage: Int = 1
    private var isLoadingNextPage = false
    private var skeleton: Skeleton? = null

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientTripsBinding::inflate

    /**
     * Scoped to the host activity, so every fragment in it that uses activityViewModels gets this
     * same instance.
     */
    private val tripsHistoryViewModel: TripsHistoryViewModel by activityViewModels()

    private var mNavigator: TripsHistoryNavigationController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Postpones the fragment's enter transition, which includes the shared-element transition
        // set in initializeComponents.
        postponeEnterTransition()
    }

    private fun setSharedElementTransitionOnEnter() {
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.move)
    }

    override fun initializeComponents(view: View) {

        binding.emptyView.apply {
            tvEmptyDescription.text = getString(R.string.there_are_no_trips_here)
        }

        setSharedElementTransitionOnEnter()
        // Starts the enter transition postponed in onCreate once the list is about to draw.
        OneShotPreDrawListener.add(binding.rvTripsHistory) {
            startPostponedEnterTransition()
        }

        // Drops rows left from an earlier view so a recreated view starts empty; onResume clears
        // the list again before it requests page one.
        mAdapter.clearList()
        mNavigator = TripsHistoryNavigationController(findNavController())
        //Applying recyclerview adapter
        setupRecyclerView()

        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.ciScheduledTrips.apply {
            setOnClickListener {
                mNavigator?.navigate(
                    TripsHistoryIntent.TripsToScheduledTrips()
                )
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {

            // Hides the pull spinner at once; progress is shown by the skeleton, through the
            // tripsError Loading state.
            binding.swipeToRefresh.isRefreshing = false
            currentPage = 1
            mAdapter.clearList()
            // Every request from this screen sends the keyword "general", here as in onReachBottom
            // and onResume.
            tripsHistoryViewModel.setStateEvent(
                TripsHistoryStateIntent.TripsHistory(
                    auth = mSharedPrefManager.bearerToken,
                    status = "general",
                    page = currentPage
                )
            )
        }
        observeAllErrors()
        observeTrips()
    }

    private fun setupRecyclerView() {
        binding.rvTripsHistory.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The skeleton covers the recycler with 4 placeholder rows of the trip item layout;
            // showAndHideLoading switches between it and the real rows.
            skeleton = applySkeleton(R.layout.recycler_item_processing_trip_history, 4, SkeletonConfig.default(requireContext()))
        }

        mAdapter.apply {
            setOnClickListener(this@ClientTripsFragment)
            setOnReachBottomListener(this@ClientTripsFragment)
        }
    }

    private fun observeTrips() {
        viewLifecycleOwner.lifecycleScope.launch {
            tripsHistoryViewModel.tripsList.collectLatest {
                isLoadingNextPage = false
                binding.emptyView.apply {
                    tvEmptyDescription.text = getString(R.string.there_are_no_trips_here)
                }
                showAndHideLoading(false)
                val res = it.data
                if (!res.isNullOrEmpty()) {
                    binding.rvTripsHistory.isVisible = true
                    binding.skeletonLayout.isVisible = true
                    binding.emptyView.root.isGone = true
                    // Each item is marked as history before it reaches the adapter.
                    res.forEach { clientDto ->
                        clientDto.isHistory = true
                    }
                    mAdapter.submitList(
                        res,
                    )
                } else {
                    // An empty result after page one keeps the rows already shown; only an empty
                    // first page swaps the list for the empty view.
                    if (currentPage == 1) {
                        binding.rvTripsHistory.isVisible = false
                        binding.skeletonLayout.isVisible = false
                        binding.emptyView.root.isVisible = true
                        binding.emptyView.apply {
                            tvEmptyDescription.text = getString(R.string.there_are_no_trips_here)
                        }
                    }

                }
                // When current_page equals last_page (for example 3 of 3), paging stops; if meta
                // is null, both sides are null and compare equal, so paging stops as well.
                if (it.meta?.current_page == it.meta?.last_page) currentPage = -1

            }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            tripsHistoryViewModel.tripsError.collectLatest { response ->

                when (response) {
                    is NetworkResponse.Loading -> {
                        showAndHideLoading(true)
                    }

                    else -> {
                        showAndHideLoading(false)
                        isLoadingNextPage = false
                        // Every non-loading response goes to the shared handler, whose retry
                        // callback posts RetryRequest to the view model.
                        CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                            tripsHistoryViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                        }
                    }
                }
            }
        }
    }

    private fun showAndHideLoading(show: Boolean) {
        // The skeleton appears only while page one loads; for example show=true with currentPage=2
        // calls showOriginal, so later pages load beneath the existing rows.
        if (show && currentPage == 1) skeleton?.showSkeleton() else skeleton?.showOriginal()
    }

    override fun onReachBottom(reach: Boolean) {
        if (reach) {
            if (currentPage != -1 && !isLoadingNextPage) {
                isLoadingNextPage = true
                // The pre-increment changes the field before it is used, so from page 1 this
                // requests page 2, and the field stays 2 for the next bottom reach.
                tripsHistoryViewModel.setStateEvent(
                    TripsHistoryStateIntent.TripsHistory(
                        auth = mSharedPrefManager.bearerToken,
                        "general",
                        ++currentPage
                    )
                )
            }
        }
    }

    override fun onItemClick(type: String, data: Any, position: Int) {
        if (data is TripsHistoryResponse.TripsHistoryModel) {
            // Pending and offer-received orders reopen in CreateOrderActivity; every other status
            // opens the details screen, with a null status passed as an empty string.
            when (ClientOrderStatus.getStatus(data.order_status)) {

                ClientOrderStatus.PENDING, ClientOrderStatus.CLIENT_RECEIVE_OFFER -> {
                    CreateOrderActivity.start(
                        act = requireActivity() as AppCompatActivity,
                        orderId = data.id.toString(),
                        orderType = data.order_type
                    )
                }

                else -> {
                    ClientOrderDetailsActivity
                        .start(
                            requireActivity() as AppCompatActivity,
                            orderId = data.id.toString(),
                            orderType = ClientOrderType.getType(data.order_type),
                            orderStatus = data.order_status ?: ""
                        )
                }
            }
        }
    }

    /**
     * Every resume, including a return from an order screen opened by onItemClick, discards the
     * list and reloads from page one.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.clearList()
        currentPage = 1
        tripsHistoryViewModel.setStateEvent(
            TripsHistoryStateIntent.TripsHistory(
                auth = mSharedPrefManager.bearerToken,
                status = "general",
                page = currentPage
            )
        )
    }
}
