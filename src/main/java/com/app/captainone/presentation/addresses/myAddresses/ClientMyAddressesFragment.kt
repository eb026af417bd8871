/*
 * Shows the signed-in client's saved addresses as a paged list and lets them add, edit, delete,
 * set a default, or pick one to hand back to the calling activity. Each user action becomes an
 * AddressesStateIntent sent to a ClientAddressesViewModel shared with the activity, and each
 * result arrives on a separate flow collected in initializeComponents. Paging state (currentPage,
 * lastPage) is kept here and overwritten from each response's meta. A delete queues the tapped
 * address in deletingAddresses, and each delete result removes the row of the oldest one queued.
 */
package com.app.captainone.presentation.addresses.myAddresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientMyAddressesBinding
import com.app.captainone.listeners.EditAddressClick
import com.app.captainone.listeners.OnAddressClick
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.addresses.AddressNavigationController
import com.app.captainone.presentation.addresses.AddressNavigatorIntent
import com.app.captainone.presentation.addresses.AddressesStateIntent
import com.app.captainone.presentation.addresses.ClientAddressesViewModel
import com.app.captainone.presentation.addresses.myAddresses.adapters.MyAddressAdapter
import com.app.captainone.presentation.addresses.sheets.EditAddressFragmentSheet
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientMyAddressesFragment : Hilt_ClientMyAddressesFragment<FragmentClientMyAddressesBinding>(),
    EditAddressClick, OnAddressClick, OnReachRecyclerBottom {
    /**
     * Read from the "other_address" argument in onCreate; when true, selecting an address returns
     * it to the host activity instead of only opening the edit sheet.
     */
    private var mOtherAddress: Boolean = false
    /**
     * Lazy so findNavController runs on first navigation rather than at construction, when the
     * fragment has no view or NavController yet.
     */
    private val mNavigator by lazy { AddressNavigationController(findNavController()) }

    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentClientMyAddressesBinding::inflate

    /**
     * Scoped to the host activity, so the same view model instance and its flows are shared with
     * other fragments in that activity.
     */
    private val addressModel by activityViewModels<ClientAddressesViewModel>()
    var currentPage = 1
    var lastPage = 1
    private var isLoadingNextPage = false
    var perPage = 10
    /**
     * The adapter built for page 1 holds this same list, so later addAll and removeAt calls change
     * what the RecyclerView shows once they are followed by a notify call.
     */
    val addressesList = ArrayList<ClientAllAddressResponse.ClientAllAddressModel>()
    /**
     * Addresses sent for deletion, oldest first; observeDeleteAddresses takes the oldest when a
     * delete result arrives and removes its row, wherever it now stands.
     */
    val deletingAddresses = ArrayList<ClientAllAddressResponse.ClientAllAddressModel>()
    private var mEditAddressFragmentSheet: EditAddressFragmentSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOtherAddress = it.getBoolean("other_address")
        }

    }

    override fun initializeComponents(view: View) {
        binding.emptyView.tvEmptyDescription.text = resources.getString(R.string.there_are_no_address_here)
        currentPage = 1
        showAndHideLoading(true)
        binding.ciBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.ciAddAddress.setOnClickListener {
            mNavigator.navigate(AddressNavigatorIntent.AddressesToAddAddress())
        }

        // The spinner is stopped right away because the skeleton layout shows progress instead;
        // paging restarts at page 1, and the observer rebuilds the adapter.
        binding.swipeToRefresh.setOnRefreshListener {
            binding.swipeToRefresh.isRefreshing = false
            currentPage = 1
            addressModel.setStateEvent(
                AddressesStateIntent.AllAddresses(
                    mSharedPrefManager.bearerToken,
                    currentPage
                )
            )
        }

        observeAllErrors()
        observeMyAddresses()
        observeDeleteAddresses()
        observeEditAddresses()

    }

    override fun onResume() {
        super.onResume()
        // Reloads only while on the first page; a rebuilt view restarts paging at page 1, so
        // returning from an add or edit screen reloads the list from page 1.
        if (currentPage == 1) {
            addressModel.setStateEvent(
                AddressesStateIntent.AllAddresses(
                    mSharedPrefManager.bearerToken,
                    currentPage
                )
            )
        }
    }

    override fun onEditAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int) {
        mNavigator.navigate(AddressNavigatorIntent.AddressesToEditAddress(data.id.toString()))
    }

    override fun onRemoveAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int) {
        addressModel.setStateEvent(
            AddressesStateIntent.DeleteAddress(
                mSharedPrefManager.bearerToken,
                data.id.toString()
            )
        )
        // Queued by the address itself, as rows move when an earlier delete removes one.
        deletingAddresses.add(data)
    }

    override fun onAddressClick(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int) {
        // A position of -1 is treated as a pick; any other position opens the edit sheet with this
        // fragment as its callback.
        if (position == -1) {
            if (mOtherAddress) {
                val resultIntent = Intent()
                // The location text fills both of the last two SelectedLocationData fields, and
                // RESULT_OK plus finish hand it back to the activity that started this screen.
                resultIntent.putExtra(
                    "selected_location"
                    , SelectedLocationData(
                        data.lat,
                        data.lng,
                        data.location,
                        data.location
                    )
                )
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
            }
        } else {
            mEditAddressFragmentSheet =
                EditAddressFragmentSheet(
                    requireContext(),
                    this,
                    data,
                    position
                )
            mEditAddressFragmentSheet?.show()
        }
    }

    override fun setDefaultAddress(data: ClientAllAddressResponse.ClientAllAddressModel, position: Int) {
        // Sends a full edit of the address with the constant 1 in the third request field; a
        // missing lat or lng is sent as 0.0.
        addressModel.setStateEvent(
            AddressesStateIntent.EditAddress(
                mSharedPrefManager.bearerToken,
                AddAddressRequest(
                    data.address_title,
                    data.address_type,
                    1,
                    data.lat ?: 0.0,
                    data.lng ?: 0.0,
                    data.location
                ), data.id.toString()
            )
        )
    }

    override fun onReachBottom(reach: Boolean) {
        // Requests the next page only if one exists. With currentPage 2 and lastPage 3 it
        // increments to 3 and asks for page 3; at 3, 4 > 3, so nothing is sent.
        if (!isLoadingNextPage && currentPage + 1 <= lastPage) {
            isLoadingNextPage = true
            addressModel.setStateEvent(
                AddressesStateIntent.AllAddresses(
                    mSharedPrefManager.bearerToken,
                    ++currentPage
                )
            )
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addressesError.collectLatest {
                // Loading shows the skeleton; any other value hides it and goes to the shared
                // exception handler, whose retry action repeats the last request.
                when (it) {
                    is NetworkResponse.Loading -> {
                        showAndHideLoading(true)
                    }
                    else -> {
                        showAndHideLoading(false)
                        isLoadingNextPage = false
                        CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                            addressModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                        }
                    }
                }
            }
        }
    }

    private fun observeMyAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.myAddresses.collectLatest {
                showAndHideLoading(false)
                isLoadingNextPage = false
                // An empty result resets the screen only on page 1; an empty later page leaves the
                // loaded rows as they are.
                if (it.data.isEmpty()) {
                    if (currentPage == 1) {
                        binding.rvMyAddress.visibility = View.INVISIBLE
                        binding.emptyView.root.visibility = View.VISIBLE
                        binding.emptyView.tvEmptyDescription.text =
                            resources.getString(R.string.there_are_no_address_here)
                        binding.rvMyAddress.adapter =
                            MyAddressAdapter(
                                requireContext(),
                                arrayListOf(),
                                this@ClientMyAddressesFragment,
                                this@ClientMyAddressesFragment
                            )
                    }
                } else {
                    binding.rvMyAddress.visibility = View.VISIBLE
                    binding.emptyView.root.visibility = View.GONE
                    // Paging values come from the response meta and fall back to 1 when it is
                    // missing, so a response without meta is treated as a single page.
                    currentPage = it.meta?.current_page ?: 1
                    lastPage = it.meta?.last_page ?: 1
                    perPage = it.meta?.per_page ?: 1
                    // On the first page a new adapter is attached and the shared list is cleared
                    // before the new items are added, so a refresh replaces rows instead of
                    // appending them.
                    if (currentPage <= 1) {
                        binding.rvMyAddress.adapter =
                            MyAddressAdapter(
                                requireContext(),
                                addressesList,
                                this@ClientMyAddressesFragment,
                                this@ClientMyAddressesFragment
                            )
                        addressesList.clear()
                    }
                    addressesList.addAll(it.data)
                    // The new page's items start right after the previously loaded ones
                    binding.rvMyAddress.adapter?.notifyItemRangeInserted(
                        if (currentPage > 1) addressesList.size - 1 - (it.data.size - 1) else 0,
                        it.data.size
                    )
                }
            }
        }
    }

    private fun observeEditAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the loading skeleton is turned off here; the list is not updated after an edit.
            addressModel.editAddressesDetails.collectLatest {
                showAndHideLoading(false)
            }
        }
    }

    private fun observeDeleteAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.deleteAddressesDetails.collectLatest {
                // An address deleted twice has no row left by its second result.
                val deleted = addressesList.indexOf(deletingAddresses.removeAt(0))
                if (deleted >= 0) {
                    addressesList.removeAt(deleted)
                    binding.rvMyAddress.adapter?.notifyItemRemoved(deleted)
                }
                // A missing adapter counts as one item, so the empty view is shown only when an
                // attached adapter has no rows left.
                if ((binding.rvMyAddress.adapter?.itemCount ?: 1) <= 0) {
                    binding.rvMyAddress.visibility = View.INVISIBLE
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.emptyView.tvEmptyDescription.text =
                        resources.getString(R.string.there_are_no_address_here)
                }
            }
        }
    }

    fun showAndHideLoading(show: Boolean) {
        // The skeleton is shown only when asked to on the first page; every other case restores
        // the normal layout.
        if (show && currentPage == 1) {
            binding.skeletonLayout.showSkeleton()
        } else {
            binding.skeletonLayout.showOriginal()
        }
    }

}
