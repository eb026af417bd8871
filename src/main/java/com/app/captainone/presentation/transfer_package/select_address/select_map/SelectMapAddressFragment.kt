/*
 * Lets the user pick an address either by moving a Google map or by choosing a place-search
 * suggestion. After onMapReady stores the map, each camera stop cancels the previous lookup job
 * and resolves the new camera centre on the IO dispatcher. The select button resolves the centre
 * the same way, but only when isValidCountry is true. Typed text goes to the activity-scoped view
 * model, and its results flow back through allGooglePlacesSearch into the list. Tapping a
 * suggestion geocodes it and animates the map there. All these paths share mMap, mLocationJob and
 * the lazy map helper, so the map must be ready before the helper is first used.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.databinding.FragmentSelectMapAddressBinding
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.presentation.order.adapter.SearchPlacesAdapter
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel
import com.app.captainone.presentation.transfer_package.select_address.SelectMapIntent
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.KeyboardUtils
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.startActivity.StartingActivityResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point, so the Geocoder in geo is injected before use; the fragment also acts as its
 * own location, map, activity-result and list-click listener.
 */
@AndroidEntryPoint
class SelectMapAddressFragment :
    Hilt_SelectMapAddressFragment<FragmentSelectMapAddressBinding>(),
    OnGettingLocationResult, OnMapReadyCallback, OnGettingResultBack, OnItemClickedGeneric<Any> {

    private var mMap: GoogleMap? = null
    /**
     * Scoped to the hosting activity, so search results and saved locations are shared with other
     * fragments of that activity.
     */
    internal val viewModel by activityViewModels<SelectAddressViewModel>()
    /**
     * Holds the single pending coordinate lookup; every new request cancels it and replaces it.
     */
    private var mLocationJob: Job? = null
    private var mSavedLocationJob: Job? = null
    private var mSearchWatcher: TextWatcher? = null
    /**
     * Set from the "select_directly" argument; it stays false when there are no arguments or the
     * key is absent.
     */
    var mSelectDirectly = false

    @Inject
    lateinit var geo: Geocoder

    internal val searchPlacesAdapter by lazy {
        SearchPlacesAdapter(WeakReference(requireContext()))
    }
    // Built in onMapReady from each new map, so the first read must come after onMapReady.
    internal lateinit var mMapUtil: MapUtils

    private val mapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.select_map) as SupportMapFragment
    }
    private var mStartSearch: StartingActivityResult? = null
    private var locationSelection: SelectedLocationData? = null
    var timer: Timer? = null
    var isValidCountry = false

    override val bindingInflater: (LayoutInflater) -> ViewBinding get() {
        return FragmentSelectMapAddressBinding::inflate
    }

    override val mListener: OnGettingLocationResult get() {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createStartingActivity()
        arguments?.let {
            mSelectDirectly = it.getBoolean("select_directly")
        }
    }

    private fun createStartingActivity() {
        lifecycleScope.launch {
            // The request key must match the one checked in onGettingResult, or returned places
            // are ignored.
            mStartSearch =
                StartingActivityResult(AUTOCOMPLETE_REQUEST_KEY, this@SelectMapAddressFragment)
            mStartSearch?.initFragmentResult(this@SelectMapAddressFragment)
        }
    }

    override fun initializeComponents(view: View) {
        Places.initialize(requireContext(), getString(R.string.google_keys))
        // onMapReady runs later, and mMap stays null until then.
        mapFragment.getMapAsync(this)
        // Resets the shared place results before the collector below starts.
        viewModel.resettingGooglePlaces()
        setupSearchRecyclerView()
        binding.toolbar.tvRegisterStepTitle.text = getString(R.string.select_an_address)
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        observeGettingAllSearchResult()
        // Requested once on entry and again from the location button; mListener hands this
        // fragment the result.
        getCurrentLocationWithPermission("From Button")
        binding.ivMyLocation.setOnClickListener {
            getCurrentLocationWithPermission("From Button")
        }
        binding.btnSelectAddress.setClickListener {
            if (isValidCountry) {
                val latitude = mMap?.cameraPosition?.target?.latitude ?: 0.0
                val longitude = mMap?.cameraPosition?.target?.longitude ?: 0.0
                // Cancelling first lets only the newest request finish. A null map gives 0.0 for
                // both coordinates.
                mLocationJob?.cancel()
                mLocationJob?.cancelChildren()
                // The standalone IO scope is not tied to the lifecycle, which is why onStop
                // cancels this job.
                mLocationJob = CoroutineScope(Dispatchers.IO).launch {
                    lookupAndSelect(latitude, longitude)
                }
            } else {
                CommonUtil.makeFailToast(
                    requireContext(),
                    getString(R.string.we_are_sorry_we_are_not_working_here)
                )
            }
        }
        binding.imvClearSearchFirstDestination.setOnClickListener {
            binding.etFirstDestination.setText("")
        }
    }

    private fun setupSearch() {
        mSearchWatcher?.let { binding.etFirstDestination.removeTextChangedListener(it) }
        val watcher = SearchTextWatcher(
            binding,
            this@SelectMapAddressFragment
        )
        mSearchWatcher = watcher
        binding.etFirstDestination.addTextChangedListener(watcher)
    }

    private fun setupSearchRecyclerView() = with(binding) {
        rvPlaces.apply {
            adapter = searchPlacesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        searchPlacesAdapter.setOnItemClickListener(this@SelectMapAddressFragment)
    }

    fun searchPlace() = with(binding) {
        val searchText = etFirstDestination.text.toString()
        // A search is sent only for non-empty text while the field's tag is "fromKeyBoard"; for
        // example, "cafe" with any other tag sends nothing.
        if (searchText.isNotEmpty() && etFirstDestination.tag == "fromKeyBoard") {
            viewModel.setStateEvent(
                SelectMapIntent.AutoCompleteSearchPlace(
                    searchText,
                    getString(R.string.google_keys)
                )
            )
        }
    }

    private fun observeGettingAllSearchResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.allGooglePlacesSearch
            // collectLatest drops handling of an older result once a newer one arrives; collection
            // ends with the view's lifecycle.
            result.collectLatest {
                showSearchResults(it)
            }
        }
    }

    override fun onGettingLocationResult(
        isGps: Boolean,
        location: LatLng?,
        isPermission: Boolean?
    ) {
        // Registers nothing while mMap is null. Otherwise it waits until the map has loaded before
        // observing saved locations and attaching the search watcher.
        mMap?.setOnMapLoadedCallback {
            observeSavedLocation(location)
            setupSearch()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        googleMap.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false
        // Fires after each drag or animation settles, so one gesture produces one lookup rather
        // than one per frame.
        mMap?.setOnCameraIdleListener {
            val latitude = mMap?.cameraPosition?.target?.latitude ?: 0.0
            val longitude = mMap?.cameraPosition?.target?.longitude ?: 0.0
            mLocationJob?.cancel()
            mLocationJob?.cancelChildren()
            mLocationJob = CoroutineScope(Dispatchers.IO).launch {
                lookupAndCheckCountry(latitude, longitude)
            }
        }
    }

    private fun observeSavedLocation(result: LatLng?) {
        // Collection pauses below the CREATED state; the LatLng from the location result is passed
        // to every saved-location emission.
        mSavedLocationJob?.cancel()
        mSavedLocationJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.saveLocation.collectLatest {
                moveToSavedLocation(it, result)
            }
        }
    }

    companion object {
        const val AUTOCOMPLETE_REQUEST_KEY = 1002
    }

    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        if (request == AUTOCOMPLETE_REQUEST_KEY) {
            stopLocationTracker()
            val place = Autocomplete.getPlaceFromIntent(data)
            if (mMap != null) {
                val latLng = place.latLng
                // Runs only once mMap exists, which keeps the lazy helper from failing; a place
                // without coordinates moves the camera to 0,0.
                mMapUtil.animatePosition(latLng ?: LatLng(0.0, 0.0))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any lookup still running in the IO scope so it does not outlive the visible
        // fragment.
        mLocationJob?.cancel()
        mLocationJob?.cancelChildren()
    }

    override fun onItemClick(type: String, data: Any, position: Int) {
        // Clicks whose data is not a Prediction are ignored.
        if (data !is AutoCompleteSearchPlaces.Prediction) return
        KeyboardUtils.hideSoftInput(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
        val fullLocationName = withContext(Dispatchers.IO) {
            CommonUtil.getCompleteAddress(geo, data.structured_formatting?.main_text ?: "")
        }
        fullLocationName?.let { userLocation ->
            val addressLocation = StringBuilder()
            // For featureName "12" and thoroughfare "Main St" this builds "12\nMain St"; without a
            // street it falls back to subAdminArea, then adminArea.
            if (!userLocation.featureName.isNullOrEmpty()) {
                addressLocation.append(userLocation.featureName).append("\n")
            }
            if (userLocation.thoroughfare?.isNotEmpty() == true) {
                addressLocation.append(userLocation.thoroughfare)
            } else {
                if (userLocation.subAdminArea?.isNotEmpty() == true) {
                    addressLocation.append(userLocation.subAdminArea)
                } else {
                    addressLocation.append(userLocation.adminArea)
                }
            }
            // If construction throws, the selection becomes null instead of failing the click.
            locationSelection = try {
                SelectedLocationData(
                    userLocation.latitude,
                    userLocation.longitude,
                    addressLocation.toString(),
                    data.structured_formatting?.main_text
                )
            } catch (e: Exception) {
                null
            }
            binding.rvPlaces.visibility = View.GONE
            mMapUtil.animatePosition(
                LatLng(userLocation.latitude, userLocation.longitude)
            )
            // Clears the suggestions in the view model after the list is hidden and the camera
            // starts moving.
            viewModel.resettingGooglePlaces()
        }
        }
    }
}
