/*
 * Lets a client choose a map point, either by panning a Google map, using the current-location
 * button or picking a Places autocomplete result limited to Saudi Arabia, then sends it as a new
 * address to the activity-scoped ClientAddressesViewModel. Every time the camera stops moving, the
 * map center is reverse-geocoded on a background coroutine, which fills location, the search text
 * and isValidCountry. The address type chips, the default checkbox and the optional title are kept
 * in fields and read only when the add button is pressed. Three flow observers turn the view
 * model's output into a loading state, error handling, validation messages or a return to the
 * previous screen. mMap must be assigned in onMapReady before mMapUtil is first touched.
 */
package com.app.captainone.presentation.addresses.addAddress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientAddAddressBinding
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.presentation.addresses.AddressesStateIntent
import com.app.captainone.presentation.addresses.ClientAddressesViewModel
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.startActivity.StartingActivityResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ClientAddAddressFragment : Hilt_ClientAddAddressFragment<FragmentClientAddAddressBinding>(),
    OnMapReadyCallback,
    OnGettingLocationResult,
    OnGettingResultBack {

    /**
     * Scoped to the host activity, so this fragment shares the view model instance, and its flows,
     * with the other screens of that activity.
     */
    private val addressModel by activityViewModels<ClientAddressesViewModel>()
    /**
     * Sent as an Int in the request: 1 when the default checkbox is ticked, 0 otherwise, which is
     * also the starting value.
     */
    private var isDefaultAddress: Int = 0
    /**
     * Holds home, work or other, and stays null until a type chip is tapped.
     */
    private var addressType: String? = null
    /**
     * Filled from etOtherName only at submit time, and only when the type is other.
     */
    private var addressTitle: String? = null
    /**
     * Reverse-geocode coroutine for the latest camera position; each camera-idle event replaces
     * it.
     */
    private var mLocationJob: Job? = null
    /**
     * Result of the last finished reverse-geocode; its lat, lng and location go into the request,
     * and they are null if no lookup has finished yet.
     */
    private var location: SelectedLocationData? = null
    private val mapFragment: SupportMapFragment by lazy { childFragmentManager.findFragmentById(R.id.addressMap) as SupportMapFragment }
    private var mMap: GoogleMap? = null
    /**
     * Built in onMapReady from each new map, so the first access must come after onMapReady.
     */
    private lateinit var mMapUtil: MapUtils

    companion object {
        /**
         * Used both to create the result launcher and to pick the matching branch in
         * onGettingResult.
         */
        const val AUTOCOMPLETE_REQUEST_KEY = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the launcher exists before any click; until its coroutine runs
        // mStartSearch is null, and the search click then does nothing.
        createStartingActivity()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentClientAddAddressBinding
        get() = FragmentClientAddAddressBinding::inflate

    /**
     * Gives the base class this fragment as the receiver of location results, which arrive in
     * onGettingLocationResult.
     */
    override val mListener: OnGettingLocationResult
        get() = this

    override fun initializeComponents(view: View) {
        // Asks for the device location as soon as the view is set up; the result moves the map
        // once it has loaded.
        getCurrentLocationWithPermission("address")

        // Places must be initialized before the Autocomplete intent below is built.
        Places.initialize(requireContext(), getString(R.string.google_keys))

        // Map setup continues asynchronously in onMapReady.
        mapFragment.getMapAsync(this)

        binding.apply {

            ciBack.setOnClickListener {
                findNavController().popBackStack()
            }

            imvCurrentLocation.setOnClickListener { getCurrentLocationWithPermission("address") }

            //address type click
            setupAddressTypeClick()

            cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
                isDefaultAddress = if (isChecked) 1 else 0
            }

            // Validity comes from the most recent camera-idle lookup, so the button is rejected
            // until at least one lookup has returned a Saudi country code.
            btnAddAddress.setClickListener {
                if (isValidCountry) {
                    // For the other type, the title is read from the free-text field at this
                    // point; later edits only count on the next press.
                    if (addressType == "other") {
                        addressTitle = binding.etOtherName.text.toString()
                    } else addressTitle = null

                    // Any missing field, such as a null location or addressType, is reported back
                    // through validateAddresses and not checked here.
                    addressModel.setStateEvent(
                        AddressesStateIntent.AddAddress(
                            mSharedPrefManager.bearerToken,
                            AddAddressRequest(addressTitle, addressType, isDefaultAddress, location?.lat, location?.lng, location?.location)
                        )
                    )
                } else {
                    CommonUtil.makeFailToast(requireContext(), getString(R.string.we_are_sorry_we_are_not_working_here))
                }
            }

            // Only address, coordinates and name are requested, and results are restricted to
            // Saudi Arabia to match the country check on submit.
            placesSearch.setOnClickListener {
                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                val fields = listOf(
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.NAME
                )

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY,
                    fields
                ).setCountries(listOf("SA")).build(requireContext())
                // The chosen place comes back through onGettingResult with
                // AUTOCOMPLETE_REQUEST_KEY.
                mStartSearch?.launchResultFragment(intent)
            }

        }

        //observers
        observeAllErrors()
        // All three collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and restart with a new view.
        observeAddAddresses()
        observeValidAddresses()

    }

    /**
     * Set only on the main thread by the camera-idle lookup; it is true only when the country code
     * is exactly SA or sa.
     */
    private var isValidCountry = false

    /**
     * Keeps the three chips mutually exclusive: each click selects one and deselects the other
     * two, and only the selected call writes addressType.
     */
    private fun setupAddressTypeClick() {
        binding.tvAddressHome.setOnClickListener {
            selectHome(true)
            selectWork(false)
            selectOther(false)
        }
        binding.tvAddressWork.setOnClickListener {
            selectHome(false)
            selectWork(true)
            selectOther(false)
        }
        binding.tvAddressOther.setOnClickListener {
            selectHome(false)
            selectWork(false)
            selectOther(true)
        }
    }

    /**
     * Selected chips get white text, the selected background and the white icon variant;
     * deselected ones go back to black text and the plain icon.
     */
    private fun selectHome(select: Boolean) {
        if (select) {
            addressType = "home"
            binding.tvAddressHome.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.white))
            binding.tvAddressHome.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_selected_address_10)
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_home_small_w, 0, 0, 0)
        } else {
            binding.tvAddressHome.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.black))
            binding.tvAddressHome.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_un_selected_address_10)
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_home_small, 0, 0, 0)
        }
    }

    private fun selectWork(select: Boolean) {
        if (select) {
            addressType = "work"
            binding.tvAddressWork.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.white))
            binding.tvAddressWork.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_selected_address_10)
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_work_small_w, 0, 0, 0)
        } else {
            binding.tvAddressWork.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.black))
            binding.tvAddressWork.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_un_selected_address_10)
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_work_small, 0, 0, 0)
        }
    }

    /**
     * Besides the styling, this shows the title field only while other is selected.
     */
    private fun selectOther(select: Boolean) {
        if (select) {
            addressType = "other"
            binding.tvAddressOther.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.white))
            binding.tvAddressOther.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_selected_address_10)
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_address_other_w, 0, 0, 0)
            binding.etOtherName.visibility = View.VISIBLE
        } else {
            binding.tvAddressOther.setTextColor(ContextCompat.getColor(requireContext(), com.app.captainone.R.color.black))
            binding.tvAddressOther.background = ContextCompat.getDrawable(requireContext(), com.app.captainone.R.drawable.bg_un_selected_address_10)
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(com.app.captainone.R.drawable.ic_address_other, 0, 0, 0)
            binding.etOtherName.visibility = View.GONE
        }
    }

    /**
     * A Loading emission puts the button into its loading state; any other emission clears it and
     * is handed to the common handler, whose retry action sends RetryRequest to the view model.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addressesError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    showAndHideLoading(true)
                } else {
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        addressModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * Any emission counts as a successful save: its value is ignored and the screen pops back.
     */
    private fun observeAddAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addAddresses.collectLatest {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The old field error is cleared first so it does not linger; then an ApiError body of
     * location, address_type or address_title maps to a message, and other bodies are ignored.
     */
    private fun observeValidAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.validateAddresses.collectLatest {
                showAndHideLoading(false)
                binding.placesSearch.error = null
                (it as? NetworkResponse.ApiError)?.body?.let { msg ->
                    when (msg) {
                        "location" -> {
                            binding.placesSearch.error = getString(R.string.please_select_location)
                        }
                        "address_type" -> {
                            CommonUtil.makeFailToast(requireContext(), getString(R.string.please_select_address_type))
                        }
                        "address_title" -> {
                            CommonUtil.makeFailToast(requireContext(), getString(R.string.please_enter_address_title))
                        }
                    }
                }
            }
        }
    }


    /**
     * Loading is shown on the add button itself, not in a separate overlay.
     */
    private fun showAndHideLoading(show: Boolean) {
        binding.btnAddAddress.setLoading(show)
    }

    /**
     * google map init
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Assigned first, since mMapUtil and the camera listener both depend on it.
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false

        // Runs after each pan, zoom or animation ends; the map center is the candidate address,
        // with 0.0 used if the target is missing.
        mMap?.setOnCameraIdleListener {
            val latitude = mMap?.cameraPosition?.target?.latitude ?: 0.0
            val longitude = mMap?.cameraPosition?.target?.longitude ?: 0.0

            // withContext checks for cancellation, so a replaced lookup that has not reached the
            // main block never overwrites the newer result.
            mLocationJob?.cancel()
            mLocationJob?.cancelChildren()
            // cancel any pending address lookup before starting a new one for the current camera position
            mLocationJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // get address on back ground thread
                val address = withContext(Dispatchers.IO) {
                    // Geocoding blocks, so it runs on the IO dispatcher.
                    CommonUtil.getCompleteAddressWithStreetName(requireContext(), latitude, longitude)
                }

                // on main thread
                withContext(Dispatchers.Main) {
                    // UI state changes on the main thread; for example, a country code of EG
                    // leaves isValidCountry false and the add button shows the not-working-here
                    // toast.
                    location = address
                    binding.placesSearch.setText(address.location)
                    isValidCountry = address.country_code.equals("SA") || address.country_code.equals("sa")
                }
            }
        }
    }

    /**
     * Only a non-null location is used, and only once the map has loaded; if the map is not ready
     * yet, nothing happens.
     */
    override fun onGettingLocationResult(isGps: Boolean, location: LatLng?, isPermission: Boolean?) {
        location?.let {
            mMap?.setOnMapLoadedCallback {
                // Moving the camera ends in a camera-idle event, whose geocode later replaces the
                // text set below.
                mMapUtil.animatePosition(it)
                // show the address of the current location in the search view
                mLocationJob?.cancel()
                mLocationJob = viewLifecycleOwner.lifecycleScope.launch {
                    val text = withContext(Dispatchers.IO) {
                        CommonUtil.getCompleteAddressString(requireContext(), location.latitude, location.longitude)
                    }
                    binding.placesSearch.setText(text)
                }
            }
        }
    }

    private var mStartSearch: StartingActivityResult? = null
    private fun createStartingActivity() {
        lifecycleScope.launch {
            mStartSearch = StartingActivityResult(
                AUTOCOMPLETE_REQUEST_KEY,
                this@ClientAddAddressFragment
            )
            mStartSearch?.initFragmentResult(this@ClientAddAddressFragment)
        }
    }

    /**
     * Only the autocomplete request code is handled; other codes are ignored.
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when (request) {
            AUTOCOMPLETE_REQUEST_KEY -> {
                // Location tracking is stopped before the camera moves, so the chosen place is
                // what drives the next lookup.
                stopLocationTracker()
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place without coordinates moves the camera to 0,0; the camera-idle lookup then
                // sets location and isValidCountry for whatever point is centered.
                mapFragment.getMapAsync { mMapUtil.animatePosition(place.latLng ?: LatLng(0.0, 0.0)) }
            }
        }
    }
}
