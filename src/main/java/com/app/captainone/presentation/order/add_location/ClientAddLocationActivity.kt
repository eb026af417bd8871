/*
 * Lets a client choose a point on a Google map and save it as an address with a type, an optional
 * title and a default flag. initializeComponents asks for the current location, initializes Places
 * and requests the map. Once onMapReady stores the map, each time the camera stops moving its
 * target is reverse-geocoded into the lat, lng and location fields. The add button sends those
 * fields, with the type, title and flag, to ClientAddressesViewModel. Place search results come
 * back through onGettingResult, and the view model's flows drive the loading state, validation
 * messages and closing the screen.
 */
package com.app.captainone.presentation.order.add_location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
class ClientAddLocationActivity :
    Hilt_ClientAddLocationActivity<FragmentClientAddAddressBinding>(), OnMapReadyCallback,
    OnGettingLocationResult, OnGettingResultBack {

    companion object {
        /**
         * Request code passed to StartingActivityResult; onGettingResult matches on it to
         * recognise a place search result.
         */
        const val AUTOCOMPLETE_REQUEST_KEY = 1002
        fun start(act: AppCompatActivity) {
            act.startActivity(Intent(act, ClientAddLocationActivity::class.java))
        }
    }

    private var mMap: GoogleMap? = null

    /**
     * The lazy block dereferences mMap with !!, so the first access must come after onMapReady has
     * stored the map, or it throws NullPointerException; the map is captured once and reused
     * afterwards.
     */
    private val mMapUtil by lazy {
        MapUtils(this, this, mMap!!)
    }

    private val addressModel: ClientAddressesViewModel by viewModels()

    private var mStartSearch: StartingActivityResult? = null

    /**
     * Form state for the add request. addressType is set only by the select functions, and lat,
     * lng and location only by the camera idle listener; each stays null until then and is sent as
     * it is.
     */
    private var addressType: String? = null
    private var addressTitle: String? = null
    /**
     * Always 1 or 0, mirroring the default checkbox, because the request takes a number.
     */
    private var isDefaultAddress = 0
    private var lat: Double? = null
    private var lng: Double? = null
    private var location: String? = null

    private val mapFragment: SupportMapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.addressMap) as SupportMapFragment
    }

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientAddAddressBinding::inflate

    override val mListener: OnGettingLocationResult
        get() = this

    override fun initializeComponents() {
        // The outcome comes back through onGettingLocationResult, since mListener returns this
        // activity.
        getCurrentLocationWithPermission("address")
        // Places must be initialized before the search click builds an Autocomplete intent.
        Places.initialize(this, getString(R.string.google_keys))
        mapFragment.getMapAsync(this)
        binding.apply {
            ciBack.setOnClickListener {
                onBackPressed()
            }
            imvCurrentLocation.setOnClickListener {
                getCurrentLocationWithPermission("address")
            }
            setupAddressTypeClick()
            cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
                isDefaultAddress = if (isChecked) 1 else 0
            }
            btnAddAddress.setClickListener {
                // addressTitle is read from the text field only at submit time and only for the
                // other type; for home or work it is cleared.
                addressTitle = if (addressType == "other") {
                    binding.etOtherName.text.toString()
                } else null
                // The outcome returns on the addAddresses, validateAddresses or addressesError
                // flows observed below, not from this call.
                addressModel.setStateEvent(
                    AddressesStateIntent.AddAddress(
                        mSharedPrefManager.bearerToken,
                        AddAddressRequest(
                            address_title = addressTitle,
                            address_type = addressType,
                            is_default = isDefaultAddress,
                            lat = lat,
                            lng = lng,
                            location = location
                        )
                    )
                )
            }

            binding.placesSearch.setOnClickListener {
                // Overlay autocomplete returning address, coordinates and name, with results
                // limited to the listed country codes.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, listOf(
                        Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME
                    )
                ).setCountries(listOf("SA")).build(this@ClientAddLocationActivity)
                // mStartSearch is assigned in a coroutine started from onCreate; the safe call
                // makes a tap that comes before then do nothing.
                mStartSearch?.launchResultActivity(intent)
            }
        }
        observeAllErrors()
        observeAddAddresses()
        observeValidAddresses()
    }

    /**
     * The three chips act as a single choice: each click selects one and deselects the other two,
     * so addressType always matches the last chip clicked.
     */
    private fun setupAddressTypeClick() {
        binding.apply {
            tvAddressHome.setOnClickListener {
                selectHome(true)
                selectWork(false)
                selectOther(false)
            }
            tvAddressWork.setOnClickListener {
                selectHome(false)
                selectWork(true)
                selectOther(false)
            }
            tvAddressOther.setOnClickListener {
                selectHome(false)
                selectWork(false)
                selectOther(true)
            }
        }
    }

    /**
     * Deselecting only restyles the chip and never clears addressType, so the order of the three
     * calls in a click handler does not change the result.
     */
    private fun selectHome(select: Boolean) {
        binding.apply {
            if (select) {
                addressType = "home"
                tvAddressHome.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.white))
                tvAddressHome.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_selected_address_10)
                tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_small_w, 0, 0, 0)
            } else {
                tvAddressHome.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.black))
                tvAddressHome.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_un_selected_address_10)
                tvAddressHome.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_small, 0, 0, 0)
            }

        }
    }

    private fun selectWork(select: Boolean) {
        binding.apply {
            if (select) {
                addressType = "work"
                tvAddressWork.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.white))
                tvAddressWork.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_selected_address_10)
                tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_small_w, 0, 0, 0)
            } else {
                tvAddressWork.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.black))
                tvAddressWork.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_un_selected_address_10)
                tvAddressWork.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_small, 0, 0, 0)
            }

        }
    }

    /**
     * Besides restyling, this shows or hides etOtherName, the field whose text becomes the title
     * when the type is other.
     */
    private fun selectOther(select: Boolean) {
        binding.apply {
            if (select) {
                addressType = "other"
                tvAddressOther.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.white))
                tvAddressOther.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_selected_address_10)
                tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_other_w, 0, 0, 0)
                etOtherName.visibility = View.VISIBLE
            } else {
                tvAddressOther.setTextColor(ContextCompat.getColor(this@ClientAddLocationActivity,R.color.black))
                tvAddressOther.background =
                    ContextCompat.getDrawable(this@ClientAddLocationActivity,R.drawable.bg_un_selected_address_10)
                tvAddressOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_other, 0, 0, 0)
                etOtherName.visibility = View.GONE
            }

        }
    }

    private fun observeAllErrors() {
        lifecycleScope.launch {
            addressModel.addressesError.collectLatest {
                // Loading shows the spinner on the add button; any other value hides it and goes
                // to the shared handler, whose retry action asks the view model to repeat the
                // request.
                if (it is NetworkResponse.Loading) {
                    showAndHideLoading(true)
                } else {
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(this@ClientAddLocationActivity, it) {
                        addressModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    private fun observeAddAddresses() {
        lifecycleScope.launch {
            // Every emission closes the screen through back navigation; the value is not
            // inspected.
            addressModel.addAddresses.collectLatest {
                onBackPressed()
            }
        }
    }

    private fun observeValidAddresses() {
        lifecycleScope.launch {
            addressModel.validateAddresses.collectLatest {
                // The previous field error is cleared first so a stale message does not survive a
                // later validation result.
                showAndHideLoading(false)
                binding.placesSearch.error = null
                // Only ApiError is acted on, and only for the three known field names; for
                // example, a body of address_type shows a toast, while any other body shows
                // nothing.
                if (it is NetworkResponse.ApiError<*>) {
                    // The error body names the field that failed validation
                    when (it.body) {
                        "location" -> binding.placesSearch.error =
                            getString(R.string.please_select_location)
                        "address_type" -> CommonUtil.makeFailToast(
                            this@ClientAddLocationActivity,
                            getString(R.string.please_select_address_type)
                        )
                        "address_title" -> CommonUtil.makeFailToast(
                            this@ClientAddLocationActivity,
                            getString(R.string.please_enter_address_title)
                        )
                    }
                }
            }
        }
    }

    /**
     * The add button's own loading state serves as the only progress indicator on this screen.
     */
    fun showAndHideLoading(show: Boolean) {
        binding.btnAddAddress.setLoading(show)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Applies the style from the raw map_style resource.
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this@ClientAddLocationActivity, R.raw.map_style
            )
        )
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isCompassEnabled = false
        // Runs each time a pan or zoom ends. If the camera position is missing, the coordinates
        // fall back to 0.0, so the point 0.0, 0.0 would be geocoded and stored.
        mMap?.setOnCameraIdleListener {
            val lat = mMap?.cameraPosition?.target?.latitude ?: 0.0
            val lng = mMap?.cameraPosition?.target?.longitude ?: 0.0
            // These locals shadow the lat and lng fields, which is why the fields are written
            // below through this.
            val geoAddress = CommonUtil.getCompleteAddressString(this, lat, lng)
            binding.placesSearch.setText(geoAddress)
            this.lat = mMap?.cameraPosition?.target?.latitude ?: 0.0
            this.lng = mMap?.cameraPosition?.target?.longitude ?: 0.0
            this.location = geoAddress
        }

    }

    /**
     * A null location is ignored. The camera update waits for the map to finish loading, and if
     * mMap is still null, the safe call drops the result.
     */
    override fun onGettingLocationResult(
        isGps: Boolean, location: LatLng?, isPermission: Boolean?
    ) {
        if (location != null) {
            // The map has been stored by the time this runs, which is what lets mMapUtil be
            // created here; setting the callback again replaces the one from an earlier location
            // result.
            mMap?.setOnMapLoadedCallback {
                mMapUtil.animatePosition(location)
                binding.placesSearch.setText(
                    CommonUtil.getCompleteAddressString(
                        this, location.latitude, location.longitude
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is created during onCreate so that it exists before the user can tap the
        // search field.
        createStartingActivity()
    }

    private fun createStartingActivity() {
        lifecycleScope.launch {
            // The launcher reports back to this activity through onGettingResult with this request
            // key.
            val preLauncher = StartingActivityResult(AUTOCOMPLETE_REQUEST_KEY, this@ClientAddLocationActivity)
            mStartSearch = preLauncher
            mStartSearch?.initActivityResult(this@ClientAddLocationActivity)
        }
    }

    /**
     * Only the autocomplete key is handled. The location tracker is stopped before the picked
     * place is passed to mMapUtil, and a place without coordinates falls back to 0.0, 0.0.
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when (request) {
            AUTOCOMPLETE_REQUEST_KEY -> {
                stopLocationTracker()
                val place = Autocomplete.getPlaceFromIntent(data)
                val latLng = place.latLng
                mapFragment.getMapAsync { googleMap ->
                    if (mMap == null) mMap = googleMap
                    mMapUtil.animatePosition(latLng ?: LatLng(0.0, 0.0))
                }
            }
        }
    }

}
