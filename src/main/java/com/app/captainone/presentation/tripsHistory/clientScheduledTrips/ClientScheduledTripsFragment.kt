/*
 * Shows the client's scheduled trips as a list, asking the activity-shared TripsHistoryViewModel
 * for pages with status "scheduled" and drawing whatever its flows emit. initializeComponents
 * wires the adapter callbacks, the navigation controller, swipe-to-refresh and three flow
 * collectors. onResume then sends the first page request while the page counter is still 1.
 * Reaching the list bottom raises currentPage and asks for the next page. Item taps either
 * navigate to cancellation, ask the view model to send the order now, or open an order activity. A
 * successful send-now restarts the home activity and finishes the current task's affinity.
 */
package com.app.captainone.presentation.tripsHistory.clientScheduledTrips

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientScheduledTripsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.tripsHistory.TripsHistoryIntent
import com.app.captainone.presentation.tripsHistory.TripsHistoryNavigationController
import com.app.captainone.presentation.tripsHistory.TripsHistoryStateIntent
import com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel
import com.app.captainone.presentation.tripsHistory.adapters.ClientTripsAdapter
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientScheduledTripsFragment : Hilt_ClientScheduledTripsFragment<FragmentClientScheduledTripsBinding>()
    , OnReachRecyclerBottom, OnItemClickedGeneric<Any> {
    private val mThis: ClientScheduledTripsFragment by lazy { this }
    private val mContext: Context by lazy { mThis.requireContext() }
    internal val mActivity: FragmentActivity by lazy { mThis.requireActivity() }
    /**
     * Page counter sent with every request. It starts at 1 and refresh resets it to 1.
     * onReachBottom sends nothing while it equals -1.
     */
    private var currentPage = 1
    private var isLoadingNextPage = false
    /**
     * Scoped to the host activity, so the view model and its flows outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    internal val tripsHistoryViewModel: TripsHistoryViewModel by activityViewModels()
    internal val mAdapter: ClientTripsAdapter by lazy { ClientTripsAdapter() }
    private var mNavigator: TripsHistoryNavigationController? = null
    private val mFragment: ArrayList<Fragment> by lazy { ArrayList() }

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientScheduledTripsBinding::inflate

    override fun initializeComponents(view: View) {
        setupRecyclerView()
        observeSendTripNow()
        mNavigator = TripsHistoryNavigationController(findNavController())
        with(binding) {
            ciBack.setOnClickListener {
                mActivity.onBackPressed()
            }
            swipeToRefresh.setOnRefreshListener{
                // The spinner is dropped at once because loading is shown by the skeleton when the
                // error flow emits Loading.
                swipeToRefresh.isRefreshing = false
                // The counter is reset and the adapter cleared before the request, so
                // observeTrips replaces the list instead of appending to it.
                currentPage = 1
                mAdapter.clearList()
                tripsHistoryViewModel.setStateEvent(
                    TripsHistoryStateIntent.TripsHistory(auth = mSharedPrefManager.bearerToken, status = "scheduled", page = currentPage)
                )
            }
        }
        observeAllErrors()
        observeTrips()
    }

    private fun setupRecyclerView(){
        binding.rvScheduledTripsHistory.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
        mAdapter.setOnClickListener(mThis)
        mAdapter.setOnReachBottomListener(mThis)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while still on page 1, so coming back after paging further keeps the
        // current list. The clear runs after the request is dispatched, before any result arrives.
        if(currentPage == 1) {
            tripsHistoryViewModel.setStateEvent(
                TripsHistoryStateIntent.TripsHistory(auth = mSharedPrefManager.bearerToken, status = "scheduled",  page = currentPage)
            )
            mAdapter.clearList()
        }
    }


    private fun observeTrips(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            tripsHistoryViewModel.tripsList.collectLatest { trips->
                showAndHideLoading(false)
                isLoadingNextPage = false
                // Non-empty results are drawn on every page. An empty result shows the empty view
                // only on page 1; on later pages it leaves the list and the empty view as they are.
                if(currentPage ==  1 || !trips.data.isNullOrEmpty()){
                    if (!trips.data.isNullOrEmpty()) {
                        binding.emptyView.containerEmptyList.visibility = View.GONE
                        trips.data.forEach { it.isHistory =  false }
                        mAdapter.submitList(trips.data)
                    } else {
                        binding.emptyView.containerEmptyList.visibility = View.VISIBLE
                        binding.emptyView.tvEmptyDescription.text = resources.getString(R.string.there_are_no_trips_here)
                    }
                }
            }
        }
    }

    private fun observeAllErrors(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Despite its name this flow also carries the Loading state. Loading shows the
            // skeleton, and any other value hides it and goes to CommonUtil with a retry callback
            // that sends RetryRequest to the view model.
            tripsHistoryViewModel.tripsError.collectLatest{ error->
                if (error is NetworkResponse.Loading)
                    showAndHideLoading(true)
                else {
                    showAndHideLoading(false)
                    isLoadingNextPage = false
                    CommonUtil.handleAllKindOfExceptions(mActivity, error) {
                        tripsHistoryViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    internal fun showAndHideLoading(boolean :Boolean){
        if(boolean) {
            binding.skeletonLayout.showSkeleton()
        }
        else {
            binding.skeletonLayout.showOriginal()
        }
    }

    override fun onReachBottom(boolean: Boolean) {
        // Pre-increment means the request uses the new page. For example, on page 1 reaching the
        // bottom requests page 2 and leaves currentPage at 2.
        if(boolean && currentPage != -1 && !isLoadingNextPage){
            isLoadingNextPage = true
            tripsHistoryViewModel.setStateEvent(
                TripsHistoryStateIntent.TripsHistory(auth = mSharedPrefManager.bearerToken, status = "scheduled", page = ++currentPage)
            )
        }
    }

    private fun updateFragmentWithStep(fragmentItem: Fragment){
        mFragment.add(fragmentItem)
    }

    /**
     * data arrives untyped, so anything other than a TripsHistoryModel is ignored. type selects
     * the action: "cancel", "request_now", or any other string to open the order.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        if(data is TripsHistoryResponse.TripsHistoryModel) {
            when (type) {
                "cancel" -> {
                    Log.e("TAG", "cancel  Click: Clicked")
                     // A null order_type is passed to the cancel screen as "normal".
                     mNavigator?.navigate(TripsHistoryIntent.ScheduledTripsToCancel(order_id = data.id.toString(), order_type = data.order_type ?: "normal", cancelReport = "cancel"))
                }

                "request_now" -> {
                    // A null trip id is sent as "0".
                    tripsHistoryViewModel.setStateEvent(TripsHistoryStateIntent.SendOrderNow(auth = mSharedPrefManager.bearerToken, orderId = "${data.id?:0}"))
                }
                else -> {
                    // Return trips open the details screen with an empty status when order_status
                    // is null. Every other type opens CreateOrderActivity with the raw order_type.
                    if (ClientOrderType.RETURN_TRIP == ClientOrderType.getType(data.order_type)) {
                        ClientOrderDetailsActivity.start(mActivity as AppCompatActivity, data.id.toString(), ClientOrderType.getType(data.order_type), data.order_status?:"")
                    }else {
                        CreateOrderActivity.start(mActivity as AppCompatActivity,data.id.toString(), data.order_type)
                    }
                }
            }
        }
    }

    private fun observeSendTripNow(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission counts as success and its value is unused. Home is started before
            // finishAffinity removes this activity and those below it sharing its affinity.
            tripsHistoryViewModel.startTripNow.collectLatest{ _ ->
                showAndHideLoading(false)
                ClientHomeActivity.start(mActivity as AppCompatActivity)
                mActivity.finishAffinity()
            }
        }
    }

}
