/*
 * Shows the last step of order creation: a map that previews the route, above a pager that holds
 * the order options step. Both are driven by the activity-scoped CreateOrderViewModel.
 * initializeComponents wires navigation, starts watching orderCreated, requests the map
 * asynchronously and installs the first pager page. Route drawing from orderPrepare starts only
 * once the map is ready and fully loaded. A created order either opens the schedule sheet or
 * leaves this flow for the home and order screens.
 */
package com.app.captainone.presentation.order.complete_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.databinding.FragmentCompleteOrderBinding
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.presentation.order.OrderNavigationController
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.sheet.ScheduleTripOrderFragmentSheet
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.view_pager2.OrderCycleViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteOrderFragment :
    Hilt_CompleteOrderFragment<FragmentCompleteOrderBinding>(),
    OnMapReadyCallback {

    //region map stuff
    internal var mMap: GoogleMap? = null
    private lateinit var mNavigator: OrderNavigationController
    /**
     * Read from the "order_type" argument in onCreate and stays null when the fragment has no
     * arguments; it is passed on to the options page and the order screen.
     */
    internal var mOrderType: ClientOrderType? = null
    //endregion

    private val viewModel: CreateOrderViewModel by activityViewModels()

    //region get maputil object
    // Built in onMapReady from each new map, so it may only be touched after onMapReady has
    // assigned mMap; the null check in observeCreateOderLocations keeps that order.
    internal lateinit var mMapUtil: MapUtils
    //endregion

    //region get map fragment
    private val mapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.order_map) as SupportMapFragment
    }

    private val pagerAdapter by lazy {
        // Receives mFragment, the list that updateFragmentWithStep appends to before it calls
        // notifyDataSetChanged.
        OrderCycleViewPager(childFragmentManager, mFragment)
    }

    private val mFragment by lazy {
        arrayListOf<Fragment>()
    }

    /**
     * One sheet instance is reused, so the isAdded check keeps repeated orderCreated emissions
     * from showing it twice.
     */
    internal val mSchedule by lazy { ScheduleTripOrderFragmentSheet.newInstance() }

    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentCompleteOrderBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrderType = ClientOrderType.getType(it.getString("order_type"))
        }
    }

    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.light_gray_transparent, false, false)

        mNavigator = OrderNavigationController(findNavController())
        observeGotoSearchDriver()
        // Map setup continues in onMapReady, and route drawing waits until the map has also
        // loaded.
        mapFragment.getMapAsync(this)
        initViewPager()

        binding.ciBack.setOnClickListener { findNavController().popBackStack() }
    }

    //region navigate to home
    private fun observeGotoSearchDriver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderCreated.collectLatest {
                // Scheduled orders stay here and show the schedule sheet; any other order leaves
                // this flow.
                if (it.data?.is_scheduled!!) {
                    // show schedule sheet
                    if (!mSchedule.isAdded)
                        mSchedule.show(childFragmentManager, "ScheduleTrip")
                } else {
                    // Home is started before the order screen, which receives the new order id and
                    // the type, and then this activity is finished.
                    ClientHomeActivity.start(requireActivity() as AppCompatActivity)
                    CreateOrderActivity.start(
                        requireActivity() as AppCompatActivity, it.data?.id.toString(), mOrderType?.str
                    )
                    requireActivity().finish()
                }
            }
        }
    }
    //endregion

    //region observe order locations
    private fun observeCreateOderLocations() {
        // collectLatest cancels an unfinished pass when a new orderPrepare value arrives,
        // including its 2500 ms wait, so only the latest route ends with the zoom-out.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.orderPrepare.collectLatest {
                mMap?.clear()

                if (mMap == null) return@collectLatest

                // A missing coordinate falls back to 0.0; for example, a null end_location frames
                // LatLng(0.0, 0.0) instead of being skipped.
                mMapUtil.animateTwoPositionsComplete(
                    LatLng(it.end_location?.lat ?: 0.0, it.end_location?.lng ?: 0.0), // delivery dest
                    LatLng(it.start_location?.lat ?: 0.0, it.start_location?.lng ?: 0.0) // source
                )

                mMap?.apply {
                    mMapUtil.drawPolyLineOnMapWithMarkers(
                        requireContext(),
                        it.expected_route,
                        this,
                        it.order_type ?: ClientOrderType.NORMAL_TRIP
                    )
                }

                // Only the first targeted location is highlighted, and only when the list is not
                // empty.
                if (it.targeted_locations.isNotEmpty()) {
                    mMapUtil.chooseTargetLocation(
                        LatLng(
                            it.targeted_locations[0].lat ?: 0.0,
                            it.targeted_locations[0].lng ?: 0.0,
                        )
                    )
                }

                // The 2.5 second pause gives the framing animation time to run before the camera
                // steps out one zoom level.
                delay(2500)
                mMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }
        }
    }
    //endregion

    //region on ready
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        mMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )
        // All gestures are switched off first, and then only scroll and zoom are switched back on,
        // so rotate and tilt stay off. The blanket setter must come first or it would override the
        // two that follow.
        mMap?.uiSettings?.isAllGesturesEnabled = false
        mMap?.setMaxZoomPreference(17f)
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false
        mMap?.clear()
        // Waits for the map to finish loading before it draws, so the camera framing has a
        // laid-out map to work on.
        mMap?.setOnMapLoadedCallback {
            observeCreateOderLocations()
        }
    }
    //endregion

    //region init view pager
    private fun initViewPager() {
        binding.vpCompleteOrder.adapter = pagerAdapter
        binding.vpCompleteOrder.setPagingEnabled(false)
        binding.vpCompleteOrder.offscreenPageLimit = 1
        // mFragment outlives the view, so it is cleared to keep a recreated view from stacking a
        // second options page.
        mFragment.clear()

        updateFragmentWithStep(
            CompleteOrderOptionsFragment.newInstance(mOrderType?.str)
        )
    }
    //endregion

    //region logic for fragment
    private fun updateFragmentWithStep(fragmentItem: Fragment) {
        mFragment.add(fragmentItem)
        pagerAdapter.notifyDataSetChanged()
        // Selects the page that was just added; after the first add, the size is 1, so the pager
        // shows item 0.
        binding.vpCompleteOrder.currentItem = mFragment.size - 1
        binding.vpCompleteOrder.requestLayout()
    }
    //endregion

}
