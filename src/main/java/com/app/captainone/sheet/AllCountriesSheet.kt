/*
 * Shows a sheet that lists countries from the auth view model it shares with the activity, and
 * sends the user's pick back to that model. Setup binds the recycler view to the adapter first.
 * Two coroutines tied to the view's lifecycle then collect the country list and the selected
 * country, so they feed the adapter only while the view exists. A click sends an
 * UpdateSelectedCountry intent and closes the sheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.databinding.SheetFragmentCountryCodeBinding
import com.app.captainone.listeners.OnCountryCodeClick
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.sheet.adapter.AllCountriesDialogAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AllCountriesSheet : Hilt_AllCountriesSheet<SheetFragmentCountryCodeBinding>(),
    OnCountryCodeClick {

    // Shared with the activity, but created through this fragment's default factory.
    private val authModel: ClientAuthorizationViewModel by activityViewModels(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Holds the latest list from allCountries and is replaced whole on each emission. It stays
     * empty until the first emission arrives.
     */
    internal var mList: ArrayList<AllCountriesResponse.AllCountriesModel> = ArrayList()

    /**
     * Lazy, so requireContext() runs only on first use in setupRecyclerView, when the fragment is
     * already attached.
     */
    internal val mAdapter: AllCountriesDialogAdapter by lazy {
        AllCountriesDialogAdapter(requireContext())
    }

    override val bindingInflater: (LayoutInflater) -> SheetFragmentCountryCodeBinding =
        SheetFragmentCountryCodeBinding::inflate

    /**
     * setupRecyclerView runs first so the recycler view already has the adapter and its click
     * listener before the collectors start submitting data.
     */
    override fun initializeComponents(savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeAllCountries()
        observeSelectedCountry()
    }

    private fun observeAllCountries() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces both the adapter contents and mList. collectLatest would
            // cancel a block still running for an older list, but this block finishes at once.
            authModel.allCountries.collectLatest {
                mAdapter.submitList(it)
                mList = it
            }
        }
    }

    private fun observeSelectedCountry() {
        viewLifecycleOwner.lifecycleScope.launch {
            authModel.selectedCountry.collectLatest {
                // Sends every selected-country emission to the adapter, including the one made by
                // a click in this sheet.
                mAdapter.updateSingleItem(it)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvCountries.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun onCountryCodeClick(data: AllCountriesResponse.AllCountriesModel, position: Int?) {
        // The pick goes through the shared view model rather than a callback, so this sheet keeps
        // no selection state of its own.
        authModel.setStateEvent(ClientAuthIntent.UpdateSelectedCountry(data))
        dismiss()
        dismissAllowingStateLoss()
    }

    override fun isCancel(): Boolean = true

    override fun isFull(): Boolean = false

    override fun isStyle(): Boolean = true

}
