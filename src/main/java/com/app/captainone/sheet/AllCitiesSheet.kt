/*
 * Shows a bottom sheet listing cities and reports the user's pick to a CityToCityViewModel shared
 * with the host activity. newInstance stores the "city_update" argument, and onCreate reads it
 * into mCityUpdate. City lists from allCities fill the adapter, and selections from selectedCity
 * are tagged with mCityUpdate before the adapter updates that row. A tap sends an UpdateFromCity
 * or UpdateToCity intent and closes the sheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.databinding.SheetFragmentCountryCodeBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.presentation.cityToCity.CityIntent
import com.app.captainone.presentation.cityToCity.CityToCityViewModel
import com.app.captainone.sheet.adapter.AllCitiesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllCitiesSheet :
    Hilt_AllCitiesSheet<SheetFragmentCountryCodeBinding>(),
    OnItemClickedGeneric<Any> {

    override val bindingInflater: (LayoutInflater) -> SheetFragmentCountryCodeBinding
        get() = SheetFragmentCountryCodeBinding::inflate

    /**
     * Scoping to the activity means the sheet and its host use one ViewModel instance, so the
     * intent sent on a tap outlives the dismissed sheet.
     */
    private val viewModel by activityViewModels<CityToCityViewModel>()

    // "from" updates the departure city, anything else the destination city
    private var mCityUpdate: String = "from"
    private var mList: ArrayList<AllCitiesResponse.AllCityModel> = arrayListOf()
    private val mAdapter by lazy { AllCitiesAdapter() }

    companion object {
        fun newInstance(cityUpdate: String) = AllCitiesSheet().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate, or the sheet falls back to "from".
                putString("city_update", cityUpdate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null or missing string also yields "from", so the departure city is the default
            // target.
            mCityUpdate = it.getString("city_update") ?: "from"
        }
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeAllCountries()
        observeSelectedCountry()
        binding.tvSelectCode.visibility = View.INVISIBLE
    }

    private fun observeAllCountries() {
        // Tying observation to viewLifecycleOwner stops updates once the sheet's view is gone, and
        // each emission replaces both the adapter list and mList.
        viewModel.allCities.observe(viewLifecycleOwner) { response ->
            mAdapter.submitList(response.data)
            mList = response.data
        }
    }

    private fun observeSelectedCountry() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older selection when a newer one arrives.
            viewModel.selectedCity.collectLatest { model ->
                model.update = mCityUpdate
                // The catch sits inside the collector, so a failed row update is printed and
                // collection keeps running.
                try {
                    mAdapter.updateSingleItem(model)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvCountries.apply {
            adapter = mAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(type: String, data: Any, position: Int) {
        // Taps carrying any other data type are ignored and leave the sheet open.
        if (data is AllCitiesResponse.AllCityModel) {
            if (mCityUpdate == "from") {
                viewModel.setStateEvent(CityIntent.UpdateFromCity(data))
            } else {
                viewModel.setStateEvent(CityIntent.UpdateToCity(data))
            }
            dismiss()
            dismissAllowingStateLoss()
        }
    }

    override fun isFull(): Boolean = false

    override fun isCancel(): Boolean = true

    override fun isStyle(): Boolean = true
}
