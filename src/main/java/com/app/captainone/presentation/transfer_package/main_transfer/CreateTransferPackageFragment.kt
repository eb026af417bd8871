/*
 * Host of the package transfer steps: a map above a pager holding the start, pickup, drop-off and
 * description steps. The pager follows the view model's stepper (BackTransferStep leaves the
 * screen), the map moves to each picked place and draws the route once it is known, and a created
 * order is announced and the screen closed. The current place, once found, fills the step shown.
 */
package com.app.captainone.presentation.transfer_package.main_transfer

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.databinding.FragmentCreateTransferPackageBinding
import com.app.captainone.presentation.transfer_package.TransferPackageIntent
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel
import com.app.captainone.presentation.transfer_package.TransferStepper
import com.app.captainone.presentation.transfer_package.fragments.DescTransferFragment
import com.app.captainone.presentation.transfer_package.fragments.FromTransferFragment
import com.app.captainone.presentation.transfer_package.fragments.StartTransferFragment
import com.app.captainone.presentation.transfer_package.fragments.ToTransferFragment
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.view_pager2.OrderCycleViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The Hilt-generated superclass named below injects this fragment once, when it is attached.
 */
@AndroidEntryPoint
class CreateTransferPackageFragment :
    Hilt_CreateTransferPackageFragment<FragmentCreateTransferPackageBinding>(),
    OnMapReadyCallback, OnGettingLocationResult {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentCreateTransferPackageBinding::inflate

    /**
     * Location results come back to this fragment itself, which is why it implements
     * OnGettingLocationResult and handles them in onGettingLocationResult below.
     */
    override val mListener: OnGettingLocationResult get() = this

    /**
     * Scoped to the host activity, so this fragment and the step fragments that also use
     * activityViewModels, as ToTransferFragment does, share one state and one stepper.
     */
    internal val transferModel by activityViewModels<TransferPackageViewModel>()
    /**
     * Null until onMapReady assigns it, so code that touches the map checks it first.
     */
    internal var mMap: GoogleMap? = null
    // Read only while mMap is set (the extension files check it first).
    internal lateinit var mMapUtil: MapUtils

    /**
     * Created once per fragment instance; the list order fixes the page indices 0 to 3 that the
     * stepper collector below selects.
     */
    private val mSteps: ArrayList<Fragment> by lazy {
        arrayListOf(StartTransferFragment(), FromTransferFragment(), ToTransferFragment(), DescTransferFragment())
    }

    override fun initializeComponents(view: View) {
        (childFragmentManager.findFragmentById(R.id.transfer_map) as SupportMapFragment).getMapAsync(this)
        binding.vpCompleteOrder.adapter = OrderCycleViewPager(childFragmentManager, mSteps)
        // With swiping off, only the stepper changes the page, so a step cannot be skipped by
        // hand.
        binding.vpCompleteOrder.setPagingEnabled(false)
        binding.ivTransferBack.setOnClickListener {
            // The view model chooses the previous step; when it emits BackTransferStep, the
            // collector below closes the activity.
            transferModel.setStateEvent(TransferPackageIntent.GoingFragmentBack)
        }
        // Each collector runs in the view's lifecycle scope and stops when the view is destroyed.
        // collectLatest drops unfinished work for an older value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.stepper.collectLatest {
                when (it) {
                    is TransferStepper.StartTransferStep -> binding.vpCompleteOrder.currentItem = 0
                    is TransferStepper.FromTransferStep -> binding.vpCompleteOrder.currentItem = 1
                    is TransferStepper.ToTransferStep -> binding.vpCompleteOrder.currentItem = 2
                    is TransferStepper.DescTransferStep -> binding.vpCompleteOrder.currentItem = 3
                    is TransferStepper.BackTransferStep -> requireActivity().finish()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.fromTransfer.collectLatest { animateToSelectedLocation(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.toTransfer.collectLatest { animateToSelectedLocation(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each route the view model emits is drawn once both ends are known.
            transferModel.transferRoute.collectLatest { drawRouteOnMap(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            transferModel.routeError.collectLatest {
                // The retry for a route failure asks for the route direction again, rather than
                // repeating the last request as the general error handler below does.
                CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                    transferModel.setStateEvent(TransferPackageIntent.GetRouteDirection)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Other failures retry through the base view model's RetryRequest event.
            transferModel.error.collectLatest {
                CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                    transferModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The created order: announced, and the transfer screen closes.
            transferModel.createOrder.collectLatest {
                // The toast is shown before finish, while the activity is still there to supply a
                // context.
                CommonUtil.makeSuccessToast(requireContext(), it.message)
                requireActivity().finish()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // MapUtils is built only here, together with mMap, so mMapUtil is initialized whenever
        // mMap is non-null.
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        // The location request starts only after the map exists, so the first result can move the
        // camera.
        getCurrentLocationWithPermission("From Map")
    }

    // The current place fills the step being shown, once the map is there to show it.
    override fun onGettingLocationResult(isGps: Boolean, location: LatLng?, isPermission: Boolean?) {
        // A result with no location is ignored, so neither the camera nor the step changes.
        location ?: return
        // The mMap check guards the lateinit mMapUtil, which is still unset if the map has not
        // loaded yet.
        mMap?.let { mMapUtil.animatePosition(location) }
        // Latitude and longitude are passed on separately, inside the view's lifecycle scope, to
        // fill the step that is currently shown.
        viewLifecycleOwner.lifecycleScope.launch { updateLocationAfterMapReady(location.latitude, location.longitude) }
    }
}
