/*
 * Shows the client's waiting screen while drivers send offers for one order: a map with a ripple
 * animation, and a pull-to-refresh list of offers. The order id and type come from the fragment
 * arguments in onCreate and go with every request that follows. Clicks on offers arrive as string
 * types from the adapter and become intents on either the activity-scoped CreateOrderViewModel or
 * the fragment-scoped OrderDetailsViewModel. Push notifications for this order, and every resume,
 * ask again for the order details. The map is only usable after onMapReady, so location results
 * are ignored until then.
 */
package com.app.captainone.presentation.order.search_drivers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import com.app.captainone.databinding.FragmentSearchDriverBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.presentation.order.OrderNavigationController
import com.app.captainone.presentation.order.OrderNavigatorIntent
import com.app.captainone.presentation.order.adapter.AllDriverOfferAdapter
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.order_details.OrderDetailsIntent
import com.app.captainone.presentation.order_details.OrderDetailsViewModel
import com.app.captainone.sheet.AllDriverReviewsFragmentSheet
import com.app.captainone.sheet.DriverCarDetailsSheet
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.Utils
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchDriverFragment :
    Hilt_SearchDriverFragment<FragmentSearchDriverBinding>(),
    OnMapReadyCallback,
    OnItemClickedGeneric<Any>,
    OnBroadcastReceiverListener<GeneralFirebaseModel>,
    OnGettingLocationResult {


    /**
     * Countdown started by timerTicker; onStop and onDestroyView cancel it because its callbacks
     * write to the view binding.
     */
    private var cancelTimer: CountDownTimer? = null

    /**
     * Scoped to the host activity, so its state is shared with the other order screens in that
     * activity, unlike orderModel, which belongs to this fragment alone.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()

    private val orderModel:OrderDetailsViewModel by viewModels()

    private var mDriverSheet: DriverCarDetailsSheet? = null

    private var mMap: GoogleMap? = null

    private lateinit var mNavigator: OrderNavigationController

    /**
     * Null when the fragment has no arguments; several requests turn it into a string with
     * toString().
     */
    private var mOrderId: String? = null

    private var mSetting: SettingBroadcastEvents<GeneralFirebaseModel>? = null

    /**
     * Built in onMapReady from each new map, so the first access must come after onMapReady has set mMap;
     * onGettingLocationResult checks mMap for exactly this reason.
     */
    private lateinit var mMapUtil: MapUtils

    private val mAdapter: AllDriverOfferAdapter by lazy {  AllDriverOfferAdapter(requireContext()) }

    private val mapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.search_map) as SupportMapFragment
    }

    private var changeNegotationCounter = 0

    private var mOrderType:ClientOrderType = ClientOrderType.NORMAL_TRIP

    /**
     * BaseFragment uses this inflater to create the binding for FragmentSearchDriverBinding.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentSearchDriverBinding::inflate

    /**
     * Hands this fragment to BaseFragment as the receiver of location results.
     */
    override val mListener: OnGettingLocationResult
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrderId = it.getString("order_id")
            // The raw argument string is mapped by ClientOrderType.getType, and that type is
            // passed with each order-details request.
            mOrderType = ClientOrderType.getType(it.getString("order_type"))
        }
    }


    override fun initializeComponents(view: View) {

        // Runs before the map exists, so this first result is dropped by the mMap check;
        // onMapReady asks again once the map has loaded.
        getCurrentLocationWithPermission(
            "From Fragment"
        )

        changeStatusBarColor(
            color = R.color.transparent,
            statusBarInsideColor = false,
            fullScreen = true
        )

        // The receiver is only registered and unregistered in onResume and onStop, so it must
        // exist before the first onResume.
        mSetting = SettingBroadcastEvents(requireContext(), this)

        // Needs the NavController, which is only available once the fragment is attached to a
        // navigation host.
        mNavigator = OrderNavigationController(findNavController())

        setupRecyclerView()

        observeAllErrors()

        observeAcceptingOffer()
        observeAllDriversOffers()
        observeAllDriverReviews()
        observeOrderDetails()
        observeChangeAllowChat()
        observeAcceptChatOffer()
        // onMapReady is called later and fills mMap, which mMapUtil needs.
        mapFragment.getMapAsync(this)

        binding.rbSearchRipple.startRippleAnimation()

        timerTicker()

        binding.srDriverOffers.setOnRefreshListener {
            // The refresh indicator stays visible until driverOffers or createError emits, and
            // either one hides it.
            viewModel.setStateEvent(CreateOrderIntent.GetAllDriversOffers(mOrderId))
        }

        binding.clAllowChatParent.setOnClickListener {
          // Flipping the switch here fires the checked-change listener below, so the row and the
          // switch send the same request.
          binding.scAllowChat.isChecked = !binding.scAllowChat.isChecked
        }

        // The listener ignores the new value and sends only the order id. It fires on every change
        // of isChecked, including changes made in code, and each one sends a request.
        binding.scAllowChat.setOnCheckedChangeListener { _, _ ->
            viewModel.setStateEvent(CreateOrderIntent.ChangeAllowChatStatus(mOrderId.toString()))
         }
    }

    private fun observeOrderDetails(){
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        // Each new state of the order (on resume and on its notifications) reloads its offers.
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.orderDetails.collectLatest {
                viewModel.setStateEvent(CreateOrderIntent.GetAllDriversOffers(mOrderId))
            }
        }
    }

    private fun observeChangeAllowChat(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allowChat.collect {
            }
        }
    }

    private fun observeAcceptChatOffer(){
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            orderModel.acceptChatOffer.collectLatest {
                // An accepted offer opens the order's details in place of the search.
                ClientOrderDetailsActivity.start(requireActivity() as AppCompatActivity, mOrderId, mOrderType, orderStatus = "")
                requireActivity().finish()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvSearchAllOffer.adapter = mAdapter
        binding.rvSearchAllOffer.layoutManager = LinearLayoutManager(requireContext())
        // Clicks come back through onItemClick, with a type string chosen by the adapter.
        mAdapter.setOnItemClickListener(this)
    }

    private fun observeAllDriversOffers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.driverOffers.collect {
                // Every emission ends a pull-to-refresh, whatever the response holds.
                showAndHideProgress(false)
                mAdapter.submitList(it.data)
            }
        }
    }

    private fun observeAllErrors(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.createError.collect {
                // An error also ends the refresh, so a failed request does not leave the indicator
                // spinning.
                showAndHideProgress(false)
            }
        }
    }



    private fun observeAcceptingOffer() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.acceptOffer.collect {
                ClientOrderDetailsActivity.start(requireActivity() as AppCompatActivity, mOrderId, mOrderType, orderStatus = "")
                requireActivity().finish()
            }
        }
    }


    private fun observeAllDriverReviews() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.driverReviews.collectLatest {
                AllDriverReviewsFragmentSheet.newInstance(it).show(childFragmentManager, "DriverReviews")
            }
        }
    }

    /*****  shows or hides the refresh indicator of the offers list */
    private fun showAndHideProgress(show: Boolean) {
        binding.srDriverOffers.isRefreshing = show
    }


    /*****  map implementation */

    override fun onMapReady(googleMap: GoogleMap) {
        // From here on mMapUtil is built from this map.
        this.mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        mMap?.setMapStyle(
            MapStyleOptions
                .loadRawResourceStyle(
                    requireContext(), R.raw.map_style
                )
        )
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false
        // Asks for the location again once tiles are loaded, so that the camera moves to the user
        // now that mMap is set.
        mMap?.setOnMapLoadedCallback {
          getCurrentLocationWithPermission("From Fragment")
        }
    }

    override fun onItemClick(
        type: String,
        data: Any,
        position: Int
    ) {
        // Items of any other type are ignored.
        if (data is AllDriversOffersResponse.AllDriversOffersModel) {
            when (type) {
                "accept" -> {
                    viewModel.setStateEvent(CreateOrderIntent.AcceptDriverOffer(mOrderId, data.id.toString()))
                }

                "reject" -> {
                    // The offer is removed from the list before the reject request is sent, so the
                    // list changes even if that request fails.
                    mAdapter.removeOffer(data, position)
                    viewModel.setStateEvent(CreateOrderIntent.RejectDriverOffer(mOrderId, data.id.toString()))
                }

                "driver" -> {
                     // A new sheet is made on every tap and replaces the one held in the field.
                     mDriverSheet = DriverCarDetailsSheet.newInstance(data.driver_data)
                     if (childFragmentManager.findFragmentByTag("DriverData") == null){
                         mDriverSheet?.show(childFragmentManager, "DriverData")
                     }
                }

                "review" -> {
                    viewModel.setStateEvent(CreateOrderIntent.GetAllDriverReviews(data.driver_data.id.toString()))
                }
                "accept_chat_offer" -> {
                    // Chat offers go through OrderDetailsViewModel with the chat offer's id, while
                    // plain offers go through CreateOrderViewModel with the offer id.
                    orderModel.setStateEvent(OrderDetailsIntent.AcceptDriverOffer(mOrderId.toString(),data.chat_offer?.id.toString()))
                }
                "reject_chat_offer" -> {
                    mAdapter.removeOffer(data, position)
                    orderModel.setStateEvent(OrderDetailsIntent.RejectDriverOffer(mOrderId.toString(),data.chat_offer?.id.toString()))
                }

                "chat" -> {
                    // Opens the negotiation chat with this offer's order and driver, and tells the
                    // chat screen where it was opened from.
                    NegotiationChatActivity.start(requireActivity() as AppCompatActivity, data.order_id.toInt() , data.driver_data.id, "client_receive_offers")
                   }
                   }
        }
           }

    /***** firebase notifications managing */
    override fun onReceive(context: Context?, data: GeneralFirebaseModel?, intent: Intent?) {
        // Each of the four notification types is handled only when its order_id equals this
        // screen's order. Each one reloads the order details and dismisses the notification, and
        // other types or orders are left alone.
        if (data?.notify_type == "accept_offer" && mOrderId == data.order_id) {
            orderModel.setStateEvent(OrderDetailsIntent.GettingOrderDetails(mOrderId, mOrderType))
            mSetting?.clearNotification(intent)
        } else if (data?.notify_type == "create_offer" && mOrderId == data.order_id) {
            orderModel.setStateEvent(OrderDetailsIntent.GettingOrderDetails(mOrderId, mOrderType))
            mSetting?.clearNotification(intent)
        } else if (data?.notify_type == "admin_assigned_driver_to_you"  && mOrderId == data.order_id) {
            orderModel.setStateEvent(OrderDetailsIntent.GettingOrderDetails(mOrderId, mOrderType))
            mSetting?.clearNotification(intent)
        } else if (data?.notify_type == "new_message"  && mOrderId == data.order_id) {
            orderModel.setStateEvent(OrderDetailsIntent.GettingOrderDetails(mOrderId, mOrderType))
            mSetting?.clearNotification(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the receiver again after it was unregistered in onStop.
        mSetting?.onResumeReceiver()
        // Reloads on every resume, so changes made while the screen was hidden still show up.
        orderModel.setStateEvent(OrderDetailsIntent.GettingOrderDetails(mOrderId, mOrderType))
        if (cancelTimer == null) timerTicker()

    }

    override fun onStop() {
        super.onStop()
        cancelTimer?.cancel()
        cancelTimer = null
        // The timer is cancelled here as well, so a finish dialog cannot appear while the fragment
        // is stopped.
        mSetting?.onStopReceiver()
    }

    /*****  getting current location after resolving the location resolution */
    override fun onGettingLocationResult(
        isGps: Boolean,
        location: LatLng?,
        isPermission: Boolean?
    ) {
        // Location can arrive before the map is ready, and mMapUtil is only set in onMapReady.
        if (mMap != null) {
            if (location != null) {
                mMapUtil.animatePosition(
                    location
                )
            }
        }
    }

    /*****  two-minute timer that offers to cancel the order when it runs out */
    private fun timerTicker() {
        // Counts the ticks shown on the progress bar; at one tick a second, a full run gives about
        // 120.
        var progress = 0
        binding.tvTimerCount.visibility = View.VISIBLE
        binding.layoutTimer.visibility = View.VISIBLE
        // Runs for 120000 ms (2 × 1000 × 60) and ticks every 1000 ms.
        cancelTimer =
            object :  CountDownTimer( 2 * 1000 * 60.toLong(),
                1000.toLong()) {
                override fun onTick(time: Long) {
                    // Shows minutes and the seconds left in the current minute; for 95000 ms that
                    // is 1 minute and 95 − 60 = 35 seconds, giving "  01:35".
                    binding.tvTimerCount.text = String.format(
                        "  0%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(time),
                        TimeUnit.MILLISECONDS.toSeconds(time) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
                    )
                    progress++
                    binding.progressBarTimer.progress = progress
                }

                override fun onFinish() {
                    progress = 0
                    // Sets the final text and then hides the countdown before the dialog opens.
                    binding.tvTimerCount.text = " (00:00) "
                    binding.tvTimerCount.visibility = View.INVISIBLE
                    binding.layoutTimer.visibility = View.INVISIBLE
                    Utils.showCancelOrderDialog(
                        requireActivity(),
                        R.layout.dialog_confirm_messages,
                        getString(R.string.cancel_order),
                        getString(R.string.cancel_order_description),
                        getString(R.string.cancel),
                        getString(R.string.wait),
                        {
                            // "Cancel" moves to the cancel screen, with the cancel text view as a
                            // shared element under its transition name.
                            mNavigator.navigate(
                                OrderNavigatorIntent.SearchToCancel(
                                    mOrderId,
                                    mOrderType.str,
                                    "cancel",
                                    arrayOf(
                                        binding.tvSearchCancel to "clientCancelTransitionName"
                                    ),
                                    false
                                )
                            )
                         },
                        {
                            // "Wait" clears the progress and starts a fresh two-minute countdown.
                            progress = 0
                            cancelTimer?.cancel()
                            timerTicker()
                        }
                    )
                }
            }
        cancelTimer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from reaching a binding whose view is gone.
        cancelTimer?.cancel()
    }

}
