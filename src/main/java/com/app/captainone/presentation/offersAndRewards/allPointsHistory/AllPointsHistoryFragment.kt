/*
 * Shows a paged points history, loading the first page on resume or pull-to-refresh and further
 * pages when the list reports reaching its bottom. Requests go to the activity-scoped
 * RewardsAndOffersViewModel as state intents. Results arrive on its allPoints flow and loading or
 * error signals on offersError, both collected for the view's lifetime. currentPage and lastPage
 * are shared by both sides: the collector overwrites them from each response's meta, and
 * onReachBottom reads them to decide whether to ask for another page.
 */
package com.app.captainone.presentation.offersAndRewards.allPointsHistory

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentAllPointsHistoryBinding
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersStateIntent
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel
import com.app.captainone.presentation.offersAndRewards.adapter.MyPointsAdapter
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AllPointsHistoryFragment :
    Hilt_AllPointsHistoryFragment<FragmentAllPointsHistoryBinding>(), OnReachRecyclerBottom {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentAllPointsHistoryBinding::inflate
    /**
     * Scoped to the activity, so the view model and its flows outlive this fragment's view and are
     * shared with other fragments of that activity.
     */
    private val mViewModel: RewardsAndOffersViewModel by activityViewModels()
    var currentPage = 1
    var lastPage = 1
    private var isLoadingNextPage = false
    val pointsList = ArrayList<PointsResponse.PointsModel.Point>()

    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.transparent, true, true)
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        with(binding) {
            emptyView.tvEmptyDescription.text =
                getString(R.string.there_are_no_points_history_here)
            swipeToRefresh.setOnRefreshListener {
                // The pull indicator is cleared at once instead of waiting for the response.
                swipeToRefresh.isRefreshing = false
                // Page 1 makes the collector build a new adapter and replace the old rows.
                currentPage = 1
                mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetAllPoints(currentPage))
            }
        }
        observeAllErrors()
        observeAllPoints()

    }

    override fun onResume() {
        super.onResume()
        // Once later pages are loaded, currentPage is above 1, so coming back to the screen keeps
        // those rows instead of reloading.
        if (currentPage == 1) {
            mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetAllPoints(currentPage))
        }
    }


    private fun observeAllPoints() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.allPoints.collectLatest {
                showAndHideLoading(false)
                isLoadingNextPage = false
                val allPointsData = it.data
                if (!allPointsData.isNullOrEmpty()) {
                    binding.rvPointsHistory.visibility = View.VISIBLE
                    binding.emptyView.root.visibility = View.GONE
                    // If meta is missing, both values fall back to 1, so the response is treated
                    // as a first page and no further paging happens.
                    currentPage = it.meta?.current_page ?: 1
                    lastPage = it.meta?.last_page ?: 1
                    // On a first page the new adapter wraps the same pointsList, so clearing it
                    // afterwards still empties what that adapter shows before the new rows are
                    // added.
                    if (currentPage <= 1) {
                        binding.rvPointsHistory.adapter = MyPointsAdapter(
                            requireContext(),
                            pointsList,
                            this@AllPointsHistoryFragment
                        )
                        pointsList.clear()
                    }
                    pointsList.addAll(allPointsData)
                    // The start index equals the size before appending: 20 rows plus a page of 10
                    // gives (30 - 1) - (10 - 1) = 20, with a count of 10.
                    binding.rvPointsHistory.adapter?.notifyItemRangeInserted(
                        if (currentPage > 1) (pointsList.size - 1) - (allPointsData.size - 1) else 0,
                        allPointsData.size
                    )

                } else if (currentPage == 1) {
                    binding.rvPointsHistory.visibility = View.INVISIBLE
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.emptyView.tvEmptyDescription.text =
                        getString(R.string.there_are_no_points_history_here)
                    // An empty adapter stops old rows from showing under the empty view.
                    binding.rvPointsHistory.adapter = MyPointsAdapter(
                        requireContext(),
                        ArrayList(),
                        this@AllPointsHistoryFragment
                    )
                }
            }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.offersError.collectLatest {
                // Only Loading shows the skeleton. Every other value hides it and goes to
                // CommonUtil, whose retry action sends RetryRequest to the view model.
                if (it is NetworkResponse.Loading) {
                    showAndHideLoading(true)
                } else {
                    showAndHideLoading(false)
                    isLoadingNextPage = false
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                        mViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    fun showAndHideLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.skeletonLayout.showSkeleton()
        } else {
            binding.skeletonLayout.showOriginal()
        }
    }

    /**
     * The reach flag is not read. With currentPage 3 and lastPage 3, no request is made.
     */
    override fun onReachBottom(reach: Boolean) {
        if (!isLoadingNextPage && currentPage + 1 <= lastPage) {
            isLoadingNextPage = true
            currentPage += 1
            mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetAllPoints(currentPage))
        }
    }
}
