/*
 * Shows the wallet's transaction history as a paged list. It loads a page on start, loads the next
 * page when the list reports its bottom, and goes back to page 1 on pull-to-refresh. Every request
 * goes to the activity-scoped ClientWalletViewModel as a GetWalletTransactions intent with the
 * bearer token. Pages arrive on walletTransActions, while loading and error states arrive on
 * walletError, and both are collected for as long as the view lives. The collector and
 * onReachBottom share currentPage and lastPage, and the collector updates both from each
 * response's meta.
 */
package com.app.captainone.presentation.wallet.allTransactions

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.databinding.FragmentAllTransactionsBinding
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.wallet.ClientWalletViewModel
import com.app.captainone.presentation.wallet.WalletNavigationController
import com.app.captainone.presentation.wallet.WalletStateIntent
import com.app.captainone.presentation.wallet.adapters.TransactionsAdapter
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientAllTransactionFragment :
    Hilt_ClientAllTransactionFragment<FragmentAllTransactionsBinding>(),
    OnReachRecyclerBottom {
    /**
     * Created on first use rather than at construction, so the navigation controller is looked up
     * only when it is needed.
     */
    private val mNavigator by lazy { WalletNavigationController(findNavController()) }

    /**
     * Scoped to the hosting activity, so the same view model and its flows outlive this fragment's
     * view.
     */
    internal val walletViewModel by activityViewModels<ClientWalletViewModel>()

    /**
     * Handed to the adapter whenever a first page arrives; later pages are appended to this same
     * list, which is cleared but never replaced.
     */
    val transactionsList = arrayListOf<WalletResponse.WalletModel.Transaction>()

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentAllTransactionsBinding::inflate

    /**
     * Page numbers start at 1; onReachBottom advances this before a request, and each non-empty
     * response then overwrites it with the server's current_page.
     */
    var currentPage = 1
    var lastPage = 1
    var perPage = 10
    private var isLoadingNextPage = false



    override fun initializeComponents(view: View) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        // Requests the page held in currentPage, which is 1 for a newly created fragment.
        walletViewModel.setStateEvent(
            WalletStateIntent.GetWalletTransactions(
                mSharedPrefManager.bearerToken,
                currentPage
            )
        )

        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Hides the refresh spinner at once, leaving the skeleton shown on Loading as the only
            // progress indicator.
            binding.swipeToRefresh.isRefreshing = false
            // Resetting to 1 makes the collector treat the response as a first page and rebuild
            // the list.
            currentPage = 1
            walletViewModel.setStateEvent(
                WalletStateIntent.GetWalletTransactions(
                    mSharedPrefManager.bearerToken,
                    currentPage
                )
            )
        }

        observeWallet()
        observeAllErrors()
    }

    private fun observeWallet() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.walletTransActions.collectLatest { response ->
                showAndHideLoading(false)
                isLoadingNextPage = false
                when {
                    // An empty page after the first changes nothing, so the rows already loaded
                    // stay on screen.
                    response.data.isEmpty() -> {

                        if (currentPage == 1) {
                            binding.rvMyTransActions.visibility = View.INVISIBLE
                            binding.emptyView.root.visibility = View.VISIBLE
                            binding.emptyView.tvEmptyDescription.text =
                                resources.getString(R.string.there_are_no_transactions_here)

                            // An empty adapter replaces the old one, so earlier rows are not left
                            // behind the hidden list.
                            binding.rvMyTransActions.adapter =
                                TransactionsAdapter(
                                    requireContext(),
                                    arrayListOf(),
                                    this@ClientAllTransactionFragment
                                )
                        }

                    }
                    else -> {

                        binding.rvMyTransActions.visibility = View.VISIBLE
                        binding.emptyView.root.visibility = View.GONE

                        // Missing meta falls back to 1, which makes the response count as a first
                        // page and stops further paging.
                        currentPage = response.meta?.current_page ?: 1
                        lastPage = response.meta?.last_page ?: 1
                        perPage = response.meta?.per_page ?: 1

                        // On a first page a new adapter is set over transactionsList and the old
                        // contents are cleared before this page is appended.
                        if (currentPage <= 1) {
                            binding.rvMyTransActions.adapter =
                                TransactionsAdapter(requireContext(),
                                    transactionsList,
                                    this@ClientAllTransactionFragment)
                            transactionsList.clear()

                        }

                        // The insert range that follows starts at the old size. For example, 10
                        // rows plus a page of 10 gives (20-1)-(10-1)=10 with a count of 10; a
                        // first page starts at 0.
                        transactionsList.addAll(response.data)

                        // Only the newly received page is announced as inserted
                        binding.rvMyTransActions.adapter?.notifyItemRangeInserted(
                            if (currentPage > 1) (transactionsList.size - 1) - (response.data.size - 1) else 0,
                            response.data.size
                        )

                    }

                }

            }
        }
    }


    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading shows the skeleton; any other state hides it and goes to the shared
            // exception handler, whose retry callback sends RetryRequest to the view model.
            walletViewModel.walletError.collectLatest { response ->
                if (response is NetworkResponse.Loading) showAndHideLoading(true)
                else {
                    showAndHideLoading(false)
                    isLoadingNextPage = false
                    CommonUtil.handleAllKindOfExceptions(
                        requireActivity(),
                        response
                    ) {
                        walletViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /** The skeleton of the latest load; it holds the list's adapter of that moment as its original. */
    private var skeleton: Skeleton? = null

    /**
     * Wraps the list with the transaction row layout as placeholder rows; true shows the
     * placeholders and false restores the real rows.
     */
    internal fun showAndHideLoading(visible: Boolean) {
        if (visible)
            skeleton = binding.rvMyTransActions
                .applySkeleton(R.layout.recycler_item_transaction)
                .apply { showSkeleton() }
        else
            skeleton?.showOriginal()
    }

    /**
     * The reach flag is ignored. A request is sent only while a later page exists; for example, on
     * page 3 of 3 nothing is sent.
     */
    override fun onReachBottom(reach: Boolean) {
        if (!isLoadingNextPage && currentPage + 1 <= lastPage) {
            isLoadingNextPage = true
            currentPage++
            walletViewModel.setStateEvent(
                WalletStateIntent.GetWalletTransactions(
                    mSharedPrefManager.bearerToken,
                    currentPage
                )
            )
        }
    }

}
