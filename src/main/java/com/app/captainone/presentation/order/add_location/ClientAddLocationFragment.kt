/*
 * Lets a client add a saved address by moving a Google map, using the current GPS position or
 * searching with Places autocomplete, then choosing a type and submitting to the shared
 * ClientAddressesViewModel. initializeComponents starts the location request, initializes Places
 * and requests the map asynchronously. Once the map is ready, a camera idle listener
 * reverse-geocodes the map centre into lat, lng and location, which the submit button packs into
 * an AddAddressRequest. Search results arrive through onGettingResult and GPS fixes through
 * onGettingLocationResult, and both move the map through mMapUtil. View-model replies come back on
 * three flows: loading and errors, field validation, and success, which closes the screen.
 */
package com.app.captainone.presentation.order.add_location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.gps.OnGettingLocationResult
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientAddLocationFragment :
    Hilt_ClientAddLocationFragment<FragmentClientAddAddressBinding>(),
    OnMapReadyCallback, OnGettingLocationResult, OnGettingResultBack {

    /**
     * Stays null until onMapReady assigns it, so every use goes through a safe call.
     */
    private var mMap: GoogleMap? = null

    /**
     * Created in onCreate inside a coroutine. The search click uses a safe call, so a tap before
     * it exists does nothing.
     */
    private var mStartSearch: StartingActivityResult? = null

    /**
     * Built in onMapReady from each new map, so the first access must come after onMapReady.
     */
    private lateinit var mMapUtil: MapUtils
    /**
     * Null until a type tile is tapped; then one of "home", "work" or "other".
     */
    private var addressType: String? = null
    /**
     * Only written at submit time when the type is "other"; otherwise it is sent as null.
     */
    private var addressTitle: String? = null
    /**
     * Sent as 1 when the checkbox is checked and 0 otherwise, rather than as a Boolean.
     */
    private var isDefaultAddress : Int = 0
    /**
     * The camera idle listener is the only writer of lat, lng and location; they stay null until
     * the map has settled at least once.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var location: String? = null

    /**
     * Scoped to the hosting activity, so its flows and state outlive this fragment's view.
     */
    private val addressModel: ClientAddressesViewModel by activityViewModels()

    companion object {
        // Request code handed to StartingActivityResult and matched again in onGettingResult to
        // recognise the autocomplete reply.
        const val AUTOCOMPLETE_REQUEST_KEY = 1002
    }

    /**
     * Looked up from the child fragment manager, so it is only valid once the layout containing
     * addressMap has been inflated.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.addressMap) as SupportMapFragment
    }

    override val bindingInflater: (inflater: LayoutInflater) -> ViewBinding get() {
        return FragmentClientAddAddressBinding::inflate
    }

    /**
     * Routes location results from the base class to onGettingLocationResult below.
     */
    override val mListener: OnGettingLocationResult get() = this
    override fun initializeComponents(view: View) {
        getCurrentLocationWithPermission("address")
        // Places has to be initialized before the Autocomplete intent is built in the search click
        // handler.
        Places.initialize(requireContext(), getString(R.string.google_keys))
        // The map arrives later in onMapReady, so nothing in this method can touch mMap yet.
        mapFragment.getMapAsync(this)
        binding.ciBack.setOnClickListener { requireActivity().onBackPressed()  }
        binding.imvCurrentLocation.setOnClickListener {
            getCurrentLocationWithPermission("address")
        }

        setupAddressTypeClick()
        binding.cbDefaultAddress.setOnCheckedChangeListener { _, b ->  isDefaultAddress = if(b) 1 else 0}
        // The request is sent as-is; missing fields are reported back on validateAddresses and
        // shown by observeValidAddresses.
        binding.btnAddAddress.setClickListener {
            if(addressType =="other") {
            addressTitle = binding.etOtherName.text.toString()
            } else addressTitle = null
            addressModel.setStateEvent(AddressesStateIntent.AddAddress(mSharedPrefManager.bearerToken,
                AddAddressRequest(
                    address_title = addressTitle,
                    address_type = addressType,
                    is_default = isDefaultAddress,
                    lat = lat,
                    lng = lng,
                    location = location
                )
            ))
        }

        binding.placesSearch.setOnClickListener {
            // Opens the overlay autocomplete asking for address, coordinates and name, limited to
            // the listed country codes.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY,
                listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME)
            )
                .setCountries(listOf("SA"))
                .build(requireContext())
            // The chosen place comes back through onGettingResult under AUTOCOMPLETE_REQUEST_KEY.
            mStartSearch?.launchResultFragment(intent)
        }

        // Each observer runs in the view lifecycle scope, so collection stops when the view is
        // destroyed and restarts with a new view.
        observeAllErrors()
        observeAddAddresses()
        observeValidAddresses()
    }

    /**
     * The three tiles act as a radio group: each click selects one tile and restyles the other
     * two. Deselecting never clears addressType; only a selecting call writes it.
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
     * With true, sets the type and applies the selected style (white text, selected background,
     * white icon). With false, restores the unselected style only.
     */
    private fun selectHome(select: Boolean){
        if(select){
            addressType = "home"
            binding.tvAddressHome.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvAddressHome.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_selected_address_10)
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_small_w,0,0,0)
        }else{
            binding.tvAddressHome.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvAddressHome.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_un_selected_address_10)
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_small,0,0,0)
        }
    }
    private fun selectWork(select: Boolean){
        if(select){
            addressType = "work"
            binding.tvAddressWork.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvAddressWork.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_selected_address_10)
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_small_w,0,0,0)
        }else{
            binding.tvAddressWork.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvAddressWork.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_un_selected_address_10)
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_small,0,0,0)
        }
    }
    /**
     * Unlike the other two tiles, this one also shows or hides the custom title field that the
     * submit handler reads for "other".
     */
    private fun selectOther(select: Boolean){
        if(select){
            addressType = "other"
            binding.tvAddressOther.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.tvAddressOther.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_selected_address_10)
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_other_w,0,0,0)
            binding.etOtherName.visibility = View.VISIBLE
        }else{
            binding.tvAddressOther.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding.tvAddressOther.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_un_selected_address_10)
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_other,0,0,0)
            binding.etOtherName.visibility = View.GONE
        }
    }

    /**
     * A Loading event puts the button into its loading state. Any other event clears it and passes
     * the event to CommonUtil, whose retry action sends RetryRequest back to the view model.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addressesError.collectLatest { event ->
                when (event) {
                    is NetworkResponse.Loading -> {
                        showAndHideLoading(true)
                    }
                    else -> {
                        showAndHideLoading(false)
                        CommonUtil.handleAllKindOfExceptions(requireActivity(), event) {
                            addressModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every emission counts as success: the screen pops back first and then toasts the server
     * message.
     */
    private fun observeAddAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addAddresses.collectLatest { data ->
                findNavController().popBackStack()
                CommonUtil.makeSuccessToast(requireContext(), data.message)
            }
        }
    }

    /**
     * Each event clears the loading state and any earlier error on the search field. An ApiError
     * body is cast to String and names the failing field. For example, "location" marks the search
     * field, while a title or type problem shows a toast. Other body values are ignored.
     */
    private fun observeValidAddresses(){
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.validateAddresses.collectLatest { event ->
                showAndHideLoading(false)
                binding.placesSearch.error = null

                if (event is NetworkResponse.ApiError<*>) {
                    when (event.body as String) {
                        "address_title" -> CommonUtil.makeFailToast(
                            requireContext(),
                            getString(R.string.please_enter_address_title)
                        )
                        "address_type" -> CommonUtil.makeFailToast(
                            requireContext(),
                            getString(R.string.please_select_address_type)
                        )
                        "location" -> binding.placesSearch.error = getString(R.string.please_select_location)
                    }

                }
            }
        }
    }

    private fun showAndHideLoading(flag: Boolean) {
        binding.btnAddAddress.run {
            setLoading(flag)
        }
    }

    /**
     * Applies the raw map style, enables all gestures and hides the compass.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        mMap?.uiSettings?.setAllGesturesEnabled(true)
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false

        // Runs each time the camera stops moving. For example, after a drag ends, the centre
        // target is geocoded, the text is shown in the search field, and the coordinates and
        // address are stored for submission. Zero is used only if mMap has become null.
        mMap?.setOnCameraIdleListener {
            val address = CommonUtil.getCompleteAddressString(
                requireContext(),
                mMap?.cameraPosition?.target?.latitude ?: 0.0,
                mMap?.cameraPosition?.target?.longitude ?: 0.0
            )
            binding.placesSearch.setText(address)
            lat = mMap?.cameraPosition?.target?.latitude ?: 0.0
            lng = mMap?.cameraPosition?.target?.longitude ?: 0.0
            location = address

        }
    }

    /**
     * A null location is ignored. Otherwise the map waits until it has fully loaded before
     * animating, and the geocoded text set here only fills the field; lat, lng and location still
     * come from the idle listener.
     */
    override fun onGettingLocationResult(
        isGps: Boolean,
        location: LatLng?,
        isPermission: Boolean?
    ) {
        location?.let { locationMap ->
            mMap?.setOnMapLoadedCallback {
                mMapUtil.animatePosition(locationMap)
                val address = CommonUtil.getCompleteAddressString(requireContext(),
                    locationMap.latitude,
                    locationMap.longitude
                )
                binding.placesSearch.setText(address)
            }
        }

    }

    /**
     * The result helper is set up in onCreate, before any view exists, so it is ready when the
     * search button is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createStartingActivity()
    }

    private fun createStartingActivity() {
        lifecycleScope.launch {
            mStartSearch =
                StartingActivityResult(AUTOCOMPLETE_REQUEST_KEY, this@ClientAddLocationFragment)
            mStartSearch?.initFragmentResult(this@ClientAddLocationFragment)
        }
    }


    /**
     * Only the autocomplete request code is handled. The location tracker is stopped before the
     * map moves to the chosen place, and a place without coordinates falls back to LatLng(0.0,
     * 0.0).
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when (request) {
            AUTOCOMPLETE_REQUEST_KEY -> {
                stopLocationTracker()
                val place = Autocomplete.getPlaceFromIntent(data)
                mapFragment.getMapAsync { mMapUtil.animatePosition(place.latLng ?: LatLng(0.0, 0.0)) }
            }

            else -> {}
        }
    }
}
