/*
 * Shows the client's wallet balance and transaction history, using a view model shared across the
 * activity. Setup wires the buttons to navigation and requests the wallet. It then starts two
 * collectors. One renders the balance and pages transactions into a list that the adapter shares.
 * The other toggles the skeleton loader and passes failures to a handler that can retry.
 * Swipe-to-refresh resets the page to 1 before requesting again, so the next response rebuilds the
 * list.
 */
package com.app.captainone.presentation.wallet.walletFragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientWalletBinding
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.wallet.ClientWalletViewModel
import com.app.captainone.presentation.wallet.WalletIntent
import com.app.captainone.presentation.wallet.WalletNavigationController
import com.app.captainone.presentation.wallet.WalletStateIntent
import com.app.captainone.presentation.wallet.adapters.TransactionsAdapter
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientWalletFragment : Hilt_ClientWalletFragment<FragmentClientWalletBinding>(),
    OnReachRecyclerBottom {

    /**
     * Created in initializeComponents and null before that, so every call goes through safe
     * access.
     */
    private var mNavigator: WalletNavigationController? = null
    /**
     * Scoped to the activity, so other fragments in the same activity that ask for this view model
     * get the same wallet flows.
     */
    private val walletViewModel: ClientWalletViewModel by activityViewModels()

    /**
     * Paging state is overwritten from each response's meta, and currentPage decides whether the
     * list is rebuilt or appended to.
     */
    private var currentPage = 1
    private var lastPage = 1
    private var perPage = 10
    /**
     * The adapter is given this same list object, so the list is cleared and appended to in place
     * and never reassigned.
     */
    private val transactionsList = arrayListOf<WalletResponse.WalletModel.Transaction>()

    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentClientWalletBinding::inflate

    override fun initializeComponents(view: View) {
        mNavigator = WalletNavigationController(findNavController())
        changeStatusBarColor(R.color.colorPrimary, false, false)

        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.ciChargeWallet.setOnClickListener {
            mNavigator?.navigate(WalletIntent.WalletToChargeWallet())
        }

        binding.tvTransactionHistorySeeAll.setOnClickListener {
            mNavigator?.navigate(WalletIntent.WalletToAllTransactions())
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Hides the pull spinner at once, because loading feedback comes from the skeleton
            // when the error flow emits Loading.
            binding.swipeToRefresh.isRefreshing = false
            currentPage = 1
            walletViewModel.setStateEvent(WalletStateIntent.GetWallet(mSharedPrefManager.bearerToken))
        }

        walletViewModel.setStateEvent(WalletStateIntent.GetWallet(mSharedPrefManager.bearerToken))

        observeAllErrors()
        observeWallet()
    }

    private fun observeWallet() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.wallet.collectLatest { response ->
                showAndHideLoading(false)
                // Locale.ENGLISH keeps a dot as the decimal separator on any device, so 12.34
                // shows as "12.3".
                binding.tvWalletValue.text =
                    String.format(Locale.ENGLISH, "%.1f", response.data.balance)

                if (response.data.transactions.isEmpty()) {
                    // An empty page after the first leaves the rows already shown as they are.
                    if (currentPage == 1) {
                        binding.rvMyTransActions.visibility = View.INVISIBLE
                        binding.emptyView.root.visibility = View.VISIBLE
                        binding.emptyView.tvEmptyDescription.text =
                            resources.getString(R.string.there_are_no_transactions_here)
                        binding.tvTransactionHistorySeeAll.visibility = View.GONE
                    }
                } else {
                    binding.rvMyTransActions.visibility = View.VISIBLE
                    binding.emptyView.root.visibility = View.GONE
                    binding.tvTransactionHistorySeeAll.visibility = View.VISIBLE

                    // Missing meta falls back to 1, which makes the response count as a first page
                    // and rebuild the list.
                    currentPage = response.meta?.current_page ?: 1
                    lastPage = response.meta?.last_page ?: 1
                    perPage = response.meta?.per_page ?: 1

                    // First page: attach a fresh adapter over the shared list and reset its contents
                    if (currentPage <= 1) {
                        binding.rvMyTransActions.adapter =
                            TransactionsAdapter(requireContext(), transactionsList, this@ClientWalletFragment)
                        // Clearing after attaching is enough, because the new adapter reads the
                        // same list and the notify below then starts at index 0.
                        transactionsList.clear()
                    }

                    transactionsList.addAll(response.data.transactions)
                    // For later pages this is the first new index: with 10 rows held and 10 added,
                    // size 20 gives 20 - 1 - 9 = 10.
                    binding.rvMyTransActions.adapter?.notifyItemRangeInserted(
                        if (currentPage > 1) transactionsList.size - 1 - (response.data.transactions.size - 1) else 0,
                        response.data.transactions.size
                    )
                }
            }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.walletError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    showAndHideLoading(true)
                } else {
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        // The retry callback sends RetryRequest to the view model.
                        walletViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    private fun showAndHideLoading(show: Boolean) {
        if (show) {
            binding.slWallet.showSkeleton()
        } else {
            binding.slWallet.showOriginal()
        }
    }

    /**
     * Reaching the bottom of the list takes no action on this screen.
     */
    override fun onReachBottom(reach: Boolean) {}
}
