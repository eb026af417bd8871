/*
 * Lists city-to-city return trips under a horizontal day picker and turns every user action into a
 * CityIntent sent to CityToCityViewModel. initializeComponents sets up both recyclers, starts four
 * collectors on lifecycleScope (errors and loading, trip lists, booking results, selected city),
 * then attaches the click handlers. The activity is the click and reach-bottom listener for both
 * adapters. mPage is the shared paging state: refresh, applying a filter and picking a day all
 * reset it to 1, and scrolling to the bottom advances it.
 */
package com.app.captainone.presentation.cityToCity

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.cityToCity.AllSelectionDaysModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityCityToCityBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.cityToCity.adapters.CityToCityDaysAdapter
import com.app.captainone.presentation.cityToCity.adapters.CityToCityTripsAdapter
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.sheet.AllCitiesSheet
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.DateHelper
import com.app.captainone.utils.toggle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CityToCityActivity : Hilt_CityToCityActivity<ActivityCityToCityBinding>(),
    OnItemClickedGeneric<Any>, OnReachRecyclerBottom {

    private var mCitySheet: AllCitiesSheet? = null
    /**
     * True while the filter panel is hidden and the icon offers to open it. False while the panel
     * is open, so the next tap clears the filters instead.
     */
    private var showFilter: Boolean = true
    private val mDaysAdapter by lazy { CityToCityDaysAdapter(this) }
    val mTripsAdapter by lazy { CityToCityTripsAdapter(this) }
    val viewModel: CityToCityViewModel by viewModels()
    /**
     * Current trip page. It starts at 1 and is reset to 1 for every new query. A value of -1 makes
     * onReachBottom ignore further scroll events.
     */
    var mPage = 1

    companion object {
        fun start(act: AppCompatActivity) {
            act.startActivity(Intent(act, CityToCityActivity::class.java))
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCityToCityBinding
        get() = ActivityCityToCityBinding::inflate

    /**
     * The recyclers are set up before the observers start, so any list the view model emits
     * already has an attached adapter.
     */
    override fun initializeComponents() {
        setUpRecyclers()
        observeAllErrors()
        observeAllReturnTrips()
        observeBookingTripNow()
        observeSelectedCountry()


        binding.tvCreateYourOwnTrip.setOnClickListener {
            CreateOrderActivity.start(this, null, ClientOrderType.NORMAL_TRIP.str, null)
        }
        binding.tvTripFrom.setOnClickListener {
            // The argument "from" or "to" tells the sheet which end of the trip is being picked.
            // Each direction shows under its own fragment tag.
            this.mCitySheet = AllCitiesSheet.newInstance("from")
            if (supportFragmentManager.findFragmentByTag("AllFromCity") == null) {
                mCitySheet?.show(supportFragmentManager, "AllFromCity")
            }


        }
        binding.tvTripTo.setOnClickListener {
            this.mCitySheet = AllCitiesSheet.newInstance("to")
            if (supportFragmentManager.findFragmentByTag("AllToCity") == null) {
                mCitySheet?.show(supportFragmentManager, "AllToCity")
            }

        }
        // Pull-to-refresh restarts paging at page 1 so the list is not appended to.
        binding.swipeToRefresh.setOnRefreshListener {
            mPage = 1
            viewModel.setStateEvent(CityIntent.GetAllRefreshReturns)
        }
        binding.ciBack.setOnClickListener {
            onBackPressed()
        }
        // Example: the first tap opens the panel and swaps to the clear icon. The second tap sends
        // ResetAllFilterCities, restores the filter icon and hides the panel again.
        binding.ciTripsFilter.setOnClickListener {
            if (showFilter) {
                binding.ciTripsFilter.setImageResource(R.drawable.ic_clear_filter)
                binding.filterLayout.toggle(binding.flParentOrder)
                showFilter = false
            } else {
                viewModel.setStateEvent(CityIntent.ResetAllFilterCities)
                binding.ciTripsFilter.setImageResource(R.drawable.ic_city_to_city_filter)
                binding.filterLayout.toggle(binding.flParentOrder)
                showFilter = true

            }
        }
        // Requests page 1 with the filters currently held by the view model.
        binding.btnApplyFilter.setOnClickListener {
            mPage = 1
            viewModel.setStateEvent(CityIntent.GetAllRefreshReturnsPages(mPage))
        }

    }

    /**
     * A Loading emission shows the refresh spinner. Any other emission hides it and is passed to
     * CommonUtil.handleAllKindOfExceptions, whose callback resends RetryRequest.
     */
    private fun observeAllErrors() = lifecycleScope.launch {

        viewModel.error.collectLatest {
            if (it is NetworkResponse.Loading) showAndHide(true)
            else {
                showAndHide(false)
                CommonUtil.handleAllKindOfExceptions(
                    this@CityToCityActivity,
                    it,
                ) { viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest) }
            }


        }

    }

    /**
     * collectLatest cancels a still-running collector call when a newer value arrives.
     */
    private fun observeAllReturnTrips() = lifecycleScope.launch {
        viewModel.allReturns.collectLatest(allReturnsCollector(this@CityToCityActivity))
    }

    private fun observeBookingTripNow() = lifecycleScope.launch {
        viewModel.tripBooking.collectLatest(tripBookingCollector(this@CityToCityActivity))

    }

    private fun observeSelectedCountry() = lifecycleScope.launch {
        // Uses collect rather than collectLatest, so each selected city is handled fully and in
        // order.
        viewModel.selectedCity.collect(selectedCountryCollector(this@CityToCityActivity))

    }

    private fun setUpRecyclers() {
        binding.rvDays.apply {
            adapter = mDaysAdapter
            layoutManager = LinearLayoutManager(this@CityToCityActivity, RecyclerView.HORIZONTAL, false)
        }
        mDaysAdapter.setOnItemClickListener(this)
        // The day list comes from DateHelper and is built once, when the screen starts.
        mDaysAdapter.submitList(DateHelper.returnCurrentListToday(SharedPrefManager(this), this))

        binding.rvTrips.apply {
            adapter = mTripsAdapter
            layoutManager = LinearLayoutManager(this@CityToCityActivity)
        }
        mTripsAdapter.setOnItemClickListener(this)
        mTripsAdapter.setOnReachBottomListener(this)


    }

    /**
     * The swipe-to-refresh spinner doubles as the screen's only loading indicator.
     */
    fun showAndHide(show: Boolean) {
        binding.swipeToRefresh.isRefreshing = show

    }

    override fun onPause() {
        super.onPause();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_bottom_top);
    }

    /**
     * Dispatches on the clicked item's type. A day tap resets paging, marks the chosen item and
     * requests trips for that date. A trip tap books it by id, passing "wallet" and leaving the
     * other arguments null.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        when (data) {
            is AllSelectionDaysModel -> {
                mPage = 1
                mDaysAdapter.updateSingleItem(data, position)
                viewModel.setStateEvent(CityIntent.UpdateChooseDate(date = data.date, mPage))
            }
            is AllReturnTripResponse.AllReturnTripModel -> {
                val tripId = data.id
                viewModel.setStateEvent(CityIntent.BookTripNow(tripId, null, null, "wallet", null, null))
            }
        }

    }

    /**
     * Pre-increment means the stored page and the requested page match. Example: with mPage 1,
     * reaching the bottom sets it to 2 and requests page 2.
     */
    override fun onReachBottom(reach: Boolean) {
        if (reach && mPage != -1) viewModel.setStateEvent(CityIntent.GetAllRefreshReturnsPages(++mPage))

    }

}
