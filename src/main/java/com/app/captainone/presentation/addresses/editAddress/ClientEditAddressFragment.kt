/*
 * Lets a client edit one saved address, named by the addressId navigation argument, by choosing a
 * map position (by dragging or through Places autocomplete), a type and a default flag. On start
 * it asks the activity-scoped ClientAddressesViewModel for the address details, and
 * observeAddressDetails fills the type buttons, title and checkbox from the reply, then moves the
 * map once it has loaded. The map's camera idle listener is the only code that writes lat, lng and
 * location, so the coordinates sent are always the map centre at its last stop. The edit button
 * packs the fragment's fields into an AddAddressRequest, and the collectors hide loading, show
 * validation messages or pop back when the edit completes.
 */
package com.app.captainone.presentation.addresses.editAddress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.databinding.FragmentClientEditAddressBinding
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.presentation.addresses.AddressNavigationController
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
class ClientEditAddressFragment :
    Hilt_ClientEditAddressFragment<FragmentClientEditAddressBinding>(), OnMapReadyCallback,
    OnGettingLocationResult, OnGettingResultBack {
    /**
     * Request code given to StartingActivityResult and matched in onGettingResult to recognise the
     * autocomplete reply.
     */
    companion object {
        const val AUTOCOMPLETE_REQUEST_KEY = 1002
    }

    private val args: ClientEditAddressFragmentArgs by navArgs()
    private lateinit var mNavigator: AddressNavigationController
    /**
     * Gives the base class this fragment as its OnGettingLocationResult listener, so location
     * lookups answer through onGettingLocationResult.
     */
    override val mListener: OnGettingLocationResult
        get() = this


    /**
     * Assigned only in onMapReady, so everything that touches the map, including mMapUtil, needs
     * that callback to have run first.
     */
    lateinit var mMap: GoogleMap
    /**
     * lat, lng and location stay null until the first camera idle event fills them.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var location: String? = null
    /**
     * Set on each edit click: the typed name when the type is other, and null for home and work in
     * the request.
     */
    private var addressTitle: String? = null
    /**
     * Kept as 0 or 1 because the request takes an Int, and the checkbox listener keeps it in step
     * with the box.
     */
    private var isDefaultAddress: Int = 0
    /**
     * Holds "home", "work" or "other". The select functions write it only when selecting and never
     * clear it on deselect.
     */
    private var addressType: String? = null
    /**
     * Built in onMapReady from each new map, not when the fragment is built, before the map
     * exists.
     */
    internal lateinit var mMapUtil: MapUtils
    /**
     * Created in a coroutine from onCreate. The safe call in the search click means a tap before
     * it exists does nothing.
     */
    private var mStartSearch: StartingActivityResult? = null

    /**
     * Scoped to the activity, so this screen shares its flows and state with other screens of the
     * same activity.
     */
    internal val addressModel: ClientAddressesViewModel by activityViewModels()

    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.addressMap) as SupportMapFragment
    }

    override val bindingInflater: (inflater: LayoutInflater) -> ViewBinding
        get() = FragmentClientEditAddressBinding::inflate


    /**
     * Order of wiring: the location lookup and map loading start first, then the click listeners,
     * then the details request, and last the collectors that react to the view model.
     */
    override fun initializeComponents(view: View) {
        mNavigator = AddressNavigationController(findNavController())

        getCurrentLocationWithPermission("address")
        // Places must be initialised before the autocomplete intent is built in the search click
        // below.
        Places.initialize(requireContext(), getString(R.string.google_keys))
        mapFragment.getMapAsync(this)

        binding.ciBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.imvCurrentLocation.setOnClickListener {
            getCurrentLocationWithPermission("address")
        }
        setupAddressTypeClick()
        binding.btnEditAddress.setClickListener {

            // Reads the free-text name at send time, so the latest typing is used and not a value
            // cached earlier.
            addressTitle = if (addressType == "other") binding.etOtherName.text.toString() else null

            addressModel.setStateEvent(
                AddressesStateIntent.EditAddress(
                    mSharedPrefManager.bearerToken,
                    addAddressRequest = AddAddressRequest(
                        addressTitle,
                        addressType,
                        isDefaultAddress,
                        lat,
                        lng,
                        location
                    ),
                    args.addressId
                )
            )
        }

        // Also fires when observeAddressDetails sets isChecked, which carries the loaded default
        // flag into isDefaultAddress.
        binding.cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
            isDefaultAddress = if (isChecked) 1
            else 0
        }


        binding.placesSearch.setOnClickListener {
            val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME)
            // Builds an overlay autocomplete limited to the listed countries, asking only for the
            // address, coordinates and name of the place.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountries(listOf("SA")).build(requireContext())
            mStartSearch?.launchResultFragment(intent)
        }

        addressModel.setStateEvent(
            AddressesStateIntent.AddressDetails(
                mSharedPrefManager.bearerToken,
                args.addressId
            )
        )

        observeAllErrors()
        observeEditAddresses()
        observeAddressDetails()
        observeValidAddresses()
    }

    /**
     * Each handler selects one type and deselects the other two, so exactly one button looks
     * selected and addressType matches the last tap.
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
     * Styles the home button as selected (white text, selected background, white icon) or
     * unselected. Only the selected branch touches addressType.
     */
    internal fun selectHome(select: Boolean) {
        if (select) {
            addressType = "home"

            binding.tvAddressHome.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.tvAddressHome.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_address_10)
            )
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_home_small_w, 0, 0, 0
            )
        } else {
            binding.tvAddressHome.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvAddressHome.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_address_10)
            )
            binding.tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_home_small, 0, 0, 0
            )
        }
    }

    internal fun selectWork(select: Boolean) {
        if (select) {
            addressType = "work"

            binding.tvAddressWork.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.tvAddressWork.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_address_10)
            )
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_work_small_w, 0, 0, 0
            )
        } else {
            binding.tvAddressWork.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvAddressWork.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_address_10)
            )
            binding.tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_work_small, 0, 0, 0
            )
        }
    }

    /**
     * Besides styling, shows the title field when selected and hides it otherwise, so a title can
     * only be typed for the other type.
     */
    internal fun selectOther(select: Boolean) {
        if (select) {
            addressType = "other"

            binding.tvAddressOther.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.tvAddressOther.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_address_10)
            )
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_address_other_w, 0, 0, 0
            )
            binding.etOtherName.visibility = View.VISIBLE
        } else {
            binding.tvAddressOther.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvAddressOther.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_address_10)
            )
            binding.tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_address_other, 0, 0, 0
            )
            binding.etOtherName.visibility = View.GONE
        }
    }

    /**
     * Loading turns the button's spinner on. Any other emission turns it off and passes the
     * response to CommonUtil, whose retry action sends RetryRequest to the view model.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission if a newer one arrives
            // before it finishes.
            addressModel.addressesError.collectLatest {
                when (it) {
                    is NetworkResponse.Loading -> {
                        showAndHideLoading(true)
                    }

                    else -> {
                        showAndHideLoading(false)
                        CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                            addressModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                        }
                    }
                }

            }
        }

    }

    /**
     * Every emission is taken as a finished edit: loading stops and the screen pops back to the
     * previous destination.
     */
    private fun observeEditAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.editAddressesDetails.collectLatest {
                showAndHideLoading(false)
                findNavController().popBackStack()
            }
        }

    }

    /**
     * Fills the form from the loaded address. The map move and search text wait for the map to
     * finish loading, while the buttons, title and checkbox update at once.
     */
    private fun observeAddressDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.addressesDetails.collectLatest {
                showAndHideLoading(false)


                // GoogleMap keeps a single map-loaded callback, so this one and the one in
                // onGettingLocationResult replace each other, and the last one set wins.
                mMap.setOnMapLoadedCallback {

                    // The map is moved only when both coordinates are present.
                    if (it.data.lat != null && it.data.lng != null) mMapUtil.animatePosition(
                        LatLng(
                            it.data.lat!!, it.data.lng!!
                        )
                    )
                    binding.placesSearch.text = it.data.location
                }
                // Any type other than home or work, including null, is shown as other together
                // with its saved title.
                if (it.data.address_type == "home") {

                    selectHome(select = true)
                    selectWork(select = false)
                    selectOther(select = false)
                } else if (it.data.address_type == "work") {
                    selectHome(select = false)
                    selectWork(select = true)
                    selectOther(select = false)
                } else {
                    selectHome(select = false)
                    selectWork(select = false)
                    selectOther(select = true)
                    binding.etOtherName.setText(it.data.address_title)

                }



                binding.cbDefaultAddress.isChecked = it.data.is_default




            }
        }
    }

    /**
     * Clears the search field's error first, so a location that has since been chosen stops
     * showing the old message.
     */
    private fun observeValidAddresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            addressModel.validateAddresses.collectLatest { it ->
                showAndHideLoading(false)
                binding.placesSearch.error = null
                // Only ApiError replies act. location gets an inline error on the search field,
                // address_type and address_title get toasts, and any other field name is ignored.
                when (it) {

                    is NetworkResponse.ApiError -> {
                        // The error body names the field that failed validation
                        when (it.body as String) {

                            "location" -> {

                                binding.placesSearch.error =
                                    getString(R.string.please_select_location)

                            }

                            "address_type" -> {
                                CommonUtil.makeFailToast(
                                    requireContext(),
                                    getString(R.string.please_select_address_type)
                                )
                            }

                            "address_title" -> {
                                CommonUtil.makeFailToast(requireContext(), getString(R.string.please_enter_address_title))
                            }

                        }
                    }

                    else -> {}

                }


            }

        }
    }

    /**
     * The edit button is the loading indicator for every request on this screen.
     */
    internal fun showAndHideLoading(show: Boolean) {
        binding.btnEditAddress.setLoading(show)
    }

    /**
     * Applies the raw map style, turns gestures on and the compass off, and installs the camera
     * idle listener that turns the centre point into address data.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(), R.raw.map_style
            )
        )



        mMap.uiSettings.isAllGesturesEnabled = true
        mMap.uiSettings.isScrollGesturesEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isCompassEnabled = false


        // Example: a drag that stops with the centre at 24.7, 46.6 sets lat to 24.7 and lng to
        // 46.6, and sets both location and the search text to CommonUtil's address string for that
        // point.
        mMap.setOnCameraIdleListener {

            val address: String = CommonUtil.getCompleteAddressString(
                requireContext(), mMap.cameraPosition!!.target.latitude,
                mMap.cameraPosition!!.target.longitude
            )

            binding.placesSearch.text = address
            lat = mMap.cameraPosition!!.target.latitude
            lng = mMap.cameraPosition!!.target.longitude
            location = address

        }

    }

    /**
     * Only a non-null location is used, and isGps and isPermission are ignored. The move waits for
     * the map to load, and the search text comes from reverse geocoding. lat, lng and location are
     * left to the camera idle listener.
     */
    override fun onGettingLocationResult(
        isGps: Boolean, location: LatLng?, isPermission: Boolean?
    ) {
        if (location != null) {
            mMap.setOnMapLoadedCallback {
                mMapUtil.animatePosition(location)
                binding.placesSearch.text = CommonUtil.getCompleteAddressString(
                    requireContext(), location.latitude, location.longitude
                )

            }

        }
    }

    /**
     * Sets up the autocomplete result helper once when the fragment is created, not on each view
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createStartingActivity()
    }

    private fun createStartingActivity() {
        lifecycleScope.launch {
            // Pairs AUTOCOMPLETE_REQUEST_KEY with this fragment so the reply can be matched in
            // onGettingResult.
            mStartSearch = StartingActivityResult(AUTOCOMPLETE_REQUEST_KEY, this@ClientEditAddressFragment)
            if (mStartSearch != null) {
                mStartSearch!!.initFragmentResult(this@ClientEditAddressFragment)
            }
        }
    }


    /**
     * Handles only the autocomplete request code, and the file argument is not used here.
     */
    override fun onGettingResult(
        request: Int, data: Intent, file: FileResource
    ) {
        when (request) {
            AUTOCOMPLETE_REQUEST_KEY -> {
                // Location tracking is stopped before moving to the chosen place. A place without
                // coordinates moves the map to 0, 0.
                stopLocationTracker()
                val place = Autocomplete.getPlaceFromIntent(data)
                val location = place.latLng

                mMapUtil.animatePosition(location ?: LatLng(0.0, 0.0))

            }
        }
    }

}
