/*
 * Shows one client order on a map, with a single bottom panel below it and live driver tracking.
 * initializeComponents wires the broadcast listener, navigation, the error and update collectors
 * and the pager, then asks for the map. Order details are collected only after the map has loaded,
 * so the drawing in settingViews finds the map set. Push broadcasts for this order ask the view
 * model for a refresh. Driver positions arrive through onGettingFromSocket, which moves the car
 * marker that settingViews created and keeps the camera on the driver.
 */
package com.app.captainone.presentation.order_details.main_details

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.locationTracker.DriverTrackingModel
import com.app.captainone.databinding.FragmentClientOrderDetailsBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnGettingResponseSocketIO
import com.app.captainone.markerAnimation.LatLngInterpolator
import com.app.captainone.markerAnimation.MarkerAnimation
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.order_details.OrderDetailsIntent
import com.app.captainone.presentation.order_details.OrderDetailsNavigationController
import com.app.captainone.presentation.order_details.OrderDetailsViewModel
import com.app.captainone.presentation.order_details.fragments.BottomOrderCancelFragment
import com.app.captainone.presentation.order_details.fragments.BottomOrderReportFragment
import com.app.captainone.socket.LocationTrackerSocket
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import com.app.captainone.utils.view_pager2.OrderCycleViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientOrderDetailsFragment : Hilt_ClientOrderDetailsFragment<FragmentClientOrderDetailsBinding>(),
    OnMapReadyCallback, OnBroadcastReceiverListener<GeneralFirebaseModel>, OnGettingResponseSocketIO<Any> {

    private var mMap: GoogleMap? = null
    internal val viewModel: OrderDetailsViewModel by activityViewModels { defaultViewModelProviderFactory }
    internal val args: ClientOrderDetailsFragmentArgs by navArgs()
    /**
     * Built from the map in onMapReady, so it must not be touched before onMapReady has run.
     * It is rebuilt whenever a new map instance is delivered.
     */
    private lateinit var mMapUtil: MapUtils
    private val mapFragment by lazy { childFragmentManager.findFragmentById(R.id.order_details_map) as SupportMapFragment }
    /**
     * The adapter is built over this same list, so adding to it and then calling
     * notifyDataSetChanged is how pages are added.
     */
    private val mFragment by lazy { ArrayList<Fragment>() }
    private val pagerAdapter by lazy { OrderCycleViewPager(childFragmentManager, mFragment) }
    internal lateinit var mNavigator: OrderDetailsNavigationController
    private var mSettingBroad: SettingBroadcastEvents<GeneralFirebaseModel>? = null
    private var mSocket: LocationTrackerSocket? = null
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientOrderDetailsBinding::inflate

    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.transparent, false, false)
        mSettingBroad = SettingBroadcastEvents(requireContext(), this)
        mNavigator = OrderDetailsNavigationController(findNavController())
        observeAllErrors()
        observeUpdateOrderDetails()
        initViewPager()
        // Return trips get the report panel and every other order type gets the cancel panel; both
        // receive the same order id, type and status arguments.
        if (ClientOrderType.getType(args.orderType) == ClientOrderType.RETURN_TRIP) {
            updateFragmentWithStep(BottomOrderReportFragment.newInstance(args.orderId, args.orderType, args.orderStatus))
        } else {
            updateFragmentWithStep(BottomOrderCancelFragment.newInstance(args.orderId, args.orderType, args.orderStatus))
        }
        // Map setup continues asynchronously in onMapReady.
        mapFragment.getMapAsync(this)
        binding.ivTransferBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Applies the raw style resource and gesture settings, then waits for the map to finish
     * loading before it starts observing order details.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false
        mMap?.setOnMapLoadedCallback {
            observeOrderDetails()
        }
    }

    private fun observeOrderDetails() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderDetails.collect(orderDetailsCollector(this@ClientOrderDetailsFragment))
        }
    }

    /**
     * Opens a tracking socket for the given driver using the stored bearer token; position
     * messages come back through onGettingFromSocket.
     */
    internal fun settingSocket(driverId: Int) {
        mSocket?.onDestroySocket()
        mSocket = LocationTrackerSocket(requireContext(), mSharedPrefManager.bearerToken, this)
        mSocket?.onConnectSocket(driverId)
    }

    private fun observeUpdateOrderDetails() {
        // launchWhenCreated keeps the collector suspended until the lifecycle reaches at least
        // CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.updateOrderDetails.collect(updateOrderDetailsCollector(this@ClientOrderDetailsFragment))
        }
    }

    /**
     * Clears all overlays and redraws them from scratch. Any missing coordinate falls back to 0.0,
     * so a null start_location puts its marker at (0.0, 0.0). Package transfers get a green start
     * pin and a red end pin. Other orders get a drop-off pin, a start pin that uses the user's
     * avatar, a camera fit to both points, and the expected route polyline.
     */
    internal fun settingViews(data: OrderDetailsResponse.OrderDetailsModel?) {
        mMap?.apply {
            clear()
            when(ClientOrderType.getType(data?.order_type)) {
                ClientOrderType.TRANSFER_PACKAGE -> {
                    mMapUtil.choosePosition(
                        LatLng(data?.start_location?.lat ?: 0.0, data?.start_location?.lng ?: 0.0),
                        LatLng(data?.end_location?.lat ?: 0.0, data?.end_location?.lng ?: 0.0),
                        R.drawable.ic_package_green_location,
                        R.drawable.ic_package_red_location)
                }

                else -> {
                    mMapUtil.choosePositionWithDropOff(requireContext(), LatLng(data?.end_location?.lat ?: 0.0, data?.end_location?.lng ?: 0.0))
                    mMapUtil.choosePositionImage(requireContext(), LatLng(data?.start_location?.lat ?: 0.0, data?.start_location?.lng ?: 0.0), mSharedPrefManager.userData.avatar ?: "")
                    mMapUtil.animateWithTwoPoints(LatLng(data?.start_location?.lat ?: 0.0, data?.start_location?.lng ?: 0.0),
                        LatLng(data?.end_location?.lat ?: 0.0, data?.end_location?.lng ?: 0.0))
                    mMapUtil.drawPolyLineOnMapLocation(data?.expected_route ?: ArrayList())
                }
            }

            // Stores the car marker in the field that onGettingFromSocket reuses. Later socket
            // updates therefore move this marker instead of adding a second car.
            marker = mMap?.addMarker(MarkerOptions().position(LatLng(data?.start_location?.lat ?: 0.0, data?.start_location?.lng ?: 0.0)).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.car)));
        }
    }

    private fun observeAllErrors() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collect(errorCollector(this@ClientOrderDetailsFragment))
        }
    }

    private fun initViewPager() {
        binding.vpOrderDetails.apply {
            adapter = pagerAdapter
            // Swiping is disabled; pages change only through updateFragmentWithStep.
            setPagingEnabled(false)
            offscreenPageLimit = 1
        }
        // Empties the list before the first panel is added, so the pager starts with exactly one
        // page.
        mFragment.clear()
    }

    /**
     * Appends a page and jumps to it. For example, after the first add the size is 1, so
     * currentItem becomes 0.
     */
    private fun updateFragmentWithStep(fragmentItem: Fragment) {
        mFragment.add(fragmentItem)
        pagerAdapter.notifyDataSetChanged()
        binding.vpOrderDetails.currentItem = mFragment.size - 1
        binding.vpOrderDetails.requestLayout()
    }

    override fun onReceive(context: Context?, data: GeneralFirebaseModel?, intent: Intent?) {
        // Notifications for other orders are ignored and their notifications are not cleared.
        if (data?.order_id == args.orderId) {
            viewModel.setStateEvent(OrderDetailsIntent.GettingOrderDetailsUpdate(data?.order_id, ClientOrderType.getType(data?.order_type)))
            mSettingBroad?.clearNotification(intent)
        }
    }




    /**
     * The socket is closed when the fragment is destroyed, not when its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSocket?.onDestroySocket()
    }

    /**
     * True until the first socket position arrives. That position only seeds oldLatLng and
     * newLatLng and does not animate anything.
     */
    private var firstTime = true
    private var oldLatLng: LatLng? = null
    private var newLatLng: LatLng = LatLng(0.0, 0.0)
    private var marker: Marker? = null
    override fun onGettingFromSocket(data: Any?, status: String?, message: String?) {
        (data as DriverTrackingModel).apply {
            Log.e("DriverSentTime", "onGettingFromSocket: >>>> ${this.expected_time}", )
            viewModel.setStateEvent(OrderDetailsIntent.SendDriverTiming(data))
            if (firstTime) {
                firstTime = false
                oldLatLng = LatLng(lat.toDouble(), lng.toDouble())
                newLatLng = LatLng(lat.toDouble(), lng.toDouble())
            } else {
                newLatLng = LatLng(lat.toDouble(), lng.toDouble())
                // A position equal to the last one is skipped, so the marker and camera stay
                // still.
                if (newLatLng != oldLatLng) {
                    // The next comparison is against this position, which the coroutine animates.
                    oldLatLng = newLatLng
                    val position = newLatLng
                    // Marker and camera calls are made on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        // If settingViews has not created a car marker yet, one is added at the
                        // new position before it is animated.
                        if (marker == null) {
                            marker = mMap?.addMarker(MarkerOptions().position(position).icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.car)));
                            MarkerAnimation.animateMarkerToGB(
                                marker!!,
                                position,
                                LatLngInterpolator.Spherical()
                            )
                            // Turns the car to face the direction reported in the payload's angle.
                            marker?.setRotation(angle.toFloat())
                        } else {
                            MarkerAnimation.animateMarkerToGB(
                                marker!!,
                                position,
                                LatLngInterpolator.Spherical()
                            )
                            marker?.setRotation(angle.toFloat())
                        }
                        // Re-centres the camera on the driver at zoom 17 after each move.
                        val cameraPosition =
                            CameraPosition.Builder().target(LatLng(position.latitude, position.longitude)).zoom(17f).build()
                        mMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                        )
                    }
                }
            }
        }
    }


}
