/*
 * Drives a client home screen where the user picks trip locations on a Google Map or from lists,
 * then asks for route directions to prepare an order. Camera-idle events on the map start an
 * address lookup. Picks from the address activities come back through onGettingResult, and list
 * clicks come through onItemClick. Both become CreateOrderIntent events on an activity-scoped
 * CreateOrderViewModel, keyed by mPosition. Flows and LiveData from that view model and from
 * ClientHomeViewModel are handed to collector functions. A MotionLayout switches between a compact
 * window (the start state) and an expanded list of locations, and the back press either finishes
 * the activity or collapses that layout.
 */
package com.app.captainone.presentation.home.dummy_client_home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.databinding.FragmentDummyClientHomeBinding
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnPickingDateListener
import com.app.captainone.listeners.OnUpdateTripTo
import com.app.captainone.presentation.addresses.ClientAddressesActivity
import com.app.captainone.presentation.contactUs.PageContactsActivity
import com.app.captainone.presentation.home.ClientHomeIntent
import com.app.captainone.presentation.home.ClientHomeViewModel
import com.app.captainone.presentation.home.HomeNavigationController
import com.app.captainone.presentation.home.HomeNavigatorIntent
import com.app.captainone.presentation.home.dummy_client_home.adapter.AllSelectedLocationAdapter
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.presentation.order.adapter.AllRecentLocationAdapter
import com.app.captainone.presentation.order.adapter.AllSavedLocationAdapter
import com.app.captainone.presentation.order.add_location.ClientAddLocationActivity
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity
import com.app.captainone.presentation.tripsHistory.ClientTripsHistoryActivity
import com.app.captainone.sheet.ChooseContactSheet
import com.app.captainone.sheet.ChooseDateFragmentSheet
import com.app.captainone.sheet.GuestLoginDialog
import com.app.captainone.utils.MapUtils
import com.app.captainone.utils.MyAppsFlyer
import com.app.captainone.utils.getGreetingMessage
import com.app.captainone.utils.makeLinks
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.slideDown
import com.app.captainone.utils.slideUp
import com.app.captainone.utils.startPulseEffect
import com.app.captainone.utils.startActivity.StartingActivityResult
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the map, location, list-click, motion, result, date and contact listener interfaces
 * so that it can pass itself to each collaborator, such as the adapters, the map fragment, the
 * sheets and the result launchers.
 */
@AndroidEntryPoint
class DummyClientHomeFragment: Hilt_DummyClientHomeFragment<FragmentDummyClientHomeBinding>(),
        OnGettingLocationResult , OnMapReadyCallback , OnItemClickedGeneric<Any> ,
        MotionLayout.TransitionListener , OnGettingResultBack , OnPickingDateListener , OnUpdateTripTo {


    /**
     * Lazy because requireContext only works once the fragment is attached; the same applies to
     * the other adapters.
     */
    private val mRecentAdapter: AllRecentLocationAdapter by lazy {
        AllRecentLocationAdapter(requireContext())
    }
    private val mSavedAdapter: AllSavedLocationAdapter by lazy {
        AllSavedLocationAdapter(requireContext())
    }

    /**
     * Each sheet and dialog is built once and reused; the click handlers check isAdded before
     * calling show, so a second tap does not add a second copy.
     */
    private val mLoginDialog: GuestLoginDialog by lazy { GuestLoginDialog() }
    private val mChooseContact: ChooseContactSheet by lazy { ChooseContactSheet(this) }
    private val mChooseDate: ChooseDateFragmentSheet by lazy { ChooseDateFragmentSheet(this) }
    /**
     * Assigned inside createLocationPicker's coroutine; using it before that block has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerLocation: StartingActivityResult
    private lateinit var mOtherAddress: StartingActivityResult
    /**
     * Scoped to the activity, so the order state outlives this fragment's view and is shared with
     * anything else using the same activity.
     */
    internal val viewModel: CreateOrderViewModel by activityViewModels()
    private val homeModel: ClientHomeViewModel by activityViewModels { defaultViewModelProviderFactory }
    /**
     * Built in onMapReady from each new map, so the first access must come after onMapReady.
     */
    internal lateinit var mMapUtil: MapUtils
    private val mapFragment: SupportMapFragment by lazy {
        // Resolved from the child fragment manager, so it is only valid after the layout holding
        // location_map has been inflated.
        childFragmentManager.findFragmentById(R.id.location_map) as SupportMapFragment
    }
    internal val mAdapter: AllSelectedLocationAdapter by lazy {
        AllSelectedLocationAdapter(requireContext())
    }
    var mFakeDriversCount = 0
    var mShowingFakeDrivers = false
    /**
     * Gives the base class this fragment as the receiver of location results, which arrive in
     * onGettingLocationResult.
     */
    override val mListener: OnGettingLocationResult get() = this

    /**
     * Holds the latest camera-idle address lookup so that it can be cancelled when the camera
     * settles again, leaving only the newest position to update the screen.
     */
    private var mLocationJob: Job? = null
    var mCurrentLocation: LatLng? = null
    var mMap: GoogleMap? = null
    var mNavigator: HomeNavigationController? = null
    /**
     * Tracks which of the two backgrounds is shown now, so that changeBackgroundContent can flip
     * to the other one.
     */
    private var draw = R.drawable.bg_white_color_balanced


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that both result launchers exist before any click handler set up in
        // initializeComponents can use them.
        createLocationPicker()
        // Without arguments, mPosition keeps its default of 1.
        if(arguments != null){
            mPosition = requireArguments().getInt("recycler_position")
        }
        savedInstanceState?.let { mPosition = it.getInt("recycler_position" , mPosition) }
    }

    /**
     * Index of the location slot being edited. In settingRecentSaved, 0 selects the "from" slot, 1
     * the "to" slot, and any higher value a recycled slot at that index.
     */
    var mPosition = 1
    override fun initializeComponents(view: View) {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. When the compact
        // window is showing, back finishes the activity; otherwise it only animates the layout
        // back to the start state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner , object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(binding.clParentMinWindow.visibility == View.VISIBLE){
                    requireActivity().finish()
                }else{
                    binding.mlParentLayoutMotion.transitionToState(R.id.start)
                }
            }
        })
        changeStatusBarColor(R.color.transparent , false , true)
        mNavigator = HomeNavigationController(findNavController())
        setupRecyclerView()
        observeAllErrors()
        observeAllHomeErrors()
        observeSelectedPhone()
        observeAllSavedRecent()
        observeAllNewLocations()
        observePreparingOrder()
        changeBackgroundContent()
        observeClientProfile()
        // The location request is made before the map is ready; its answer arrives in
        // onGettingLocationResult.
        getCurrentLocationWithPermission("From onGettingLocationResult")
        // onMapReady is called back once the map is ready, and that is when mMap is set.
        mapFragment.getMapAsync(this)

        binding.tvClientWarningBan.text = getString(R.string.client_banned_reason)
        // makeLinks turns the whole ban message into a single link, in white, that opens the
        // contacts page.
        binding.tvClientWarningBan.makeLinks(ContextCompat.getColor(requireContext() , R.color.white) , Pair(getString(R.string.client_banned_reason) , View.OnClickListener {
            PageContactsActivity.start(requireActivity() as AppCompatActivity)
        }))
        startPulseEffect(binding.ivLocationPointer)
        binding.etChooseToInput.isSelected = true
        binding.etChooseToInputBlue.isSelected = true

        // Kotlin's String?.equals returns false for a null gender, so a missing gender also gets
        // the women drawable, both as placeholder and on error.
        Glide.with(this).load(mSharedPrefManager.userData.avatar).placeholder(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women).error(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women).into(binding.ciUserImage)
        binding.tvHomeUsername.text = mSharedPrefManager.userData.first_name ?: ""
        binding.ciUserImage.setOnClickListener {
            mNavigator?.navigate(HomeNavigatorIntent.HomeToProfile())
        }

        // Unlike etChooseToInput, this keeps the current mPosition, so the picked address fills
        // whichever slot was last selected.
        binding.etChooseToInputBlue.setOnClickListener {
            mRecyclerLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true))
        }

        binding.tvHomeUsername.setOnClickListener {
            mNavigator?.navigate(HomeNavigatorIntent.HomeToProfile())
        }
        binding.tvHomeGoodMorning.setOnClickListener {
            mNavigator?.navigate(HomeNavigatorIntent.HomeToProfile())
        }

        binding.clDateTimeParent.setOnClickListener {
            if(!mChooseDate.isAdded){
                mChooseDate.show(childFragmentManager , "ChooseDateTime")
            }
        }

        binding.etChooseToInput.setOnClickListener {
            // Forces slot 0, so the picked address is sent as ChooseFromLocation in
            // onGettingResult.
            mPosition = 0
            mRecyclerLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true))
        }
        // Loads the same avatar and the same gender fallback into the payment-method icon.
        Glide.with(this).load(mSharedPrefManager.userData.avatar).placeholder(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women).error(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women).into(binding.ivPaymentMethod)

        binding.clPaymentParent.setOnClickListener {
            if(!mChooseContact.isAdded){
                mChooseContact.show(childFragmentManager , "ChooseContactItems")
            }
        }
        binding.cvCurrentLocation.setOnClickListener {
            getCurrentLocationWithPermission("From Button")
        }
        binding.mlParentLayoutMotion.setTransitionListener(this)
        binding.btnChooseConfirmLocation.setClickListener {
            // Guests, and users whose registration_step.personal_information is not true
            // (including null), get the login dialog. Everyone else triggers route directions,
            // which come back through the routeDirection flow.
            if(!mSharedPrefManager.loginStatus || mSharedPrefManager.userData.registration_step?.personal_information != true){
                if(!mLoginDialog.isAdded){
                    mLoginDialog.show(childFragmentManager , "LoginDialog")
                }
            }else {
                viewModel.setStateEvent(CreateOrderIntent.DummyGetAllRouteDirections)
            }
        }
        binding.tvTripHistory.setOnClickListener {
            ClientTripsHistoryActivity.start(requireActivity() as AppCompatActivity)
        }
    }

    private fun observeClientProfile() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous collector call whenever a newer profile is
            // emitted.
            homeModel.userProfile.collectLatest { handleClientProfile(it) }
        }
    }

    //THE BACKGROUND CHANGES EVERY 800 MS
    private fun changeBackgroundContent() {
        // Each run waits 800 ms, flips the drawable, then calls itself, which launches the next
        // run inside the view lifecycle scope. The chain ends when that scope is cancelled along
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(800L)
            // For example, if draw is bg_white_color_balanced, it becomes
            // bg_transparence_green_stroke, and on the next tick it flips back.
            draw = if (draw == R.drawable.bg_white_color_balanced) R.drawable.bg_transparence_green_stroke else R.drawable.bg_white_color_balanced
            binding.clParentSecondLocation.background = ContextCompat.getDrawable(requireContext() , draw)
            changeBackgroundContent()
        }
    }

    private fun setupRecyclerView() {
        binding.rvChooseLocation.adapter = mAdapter
        binding.rvChooseLocation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChooseRecent.adapter = mRecentAdapter
        binding.rvChooseRecent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChooseSaved.adapter = mSavedAdapter
        binding.rvChooseSaved.layoutManager = LinearLayoutManager(requireContext())
        // All three adapters report clicks to onItemClick, which tells them apart by the type of
        // the data.
        mAdapter.setOnItemClickListener(this)
        mRecentAdapter.setOnItemClickListener(this)
        mSavedAdapter.setOnItemClickListener(this)
    }

    private fun observeAllSavedRecent() {
        viewModel.getAllRecentSavedLocation().observe(viewLifecycleOwner) {
            // A new saved/recent result ends the loading state on the confirm button.
            showAndHideProgress(false)
            // When saved addresses exist, the bottom label opens the full address list through
            // mOtherAddress, whose result comes back as SELECT_OTHER_ADDRESS. When there are none,
            // it offers to add an address, with the same guest check as the confirm button.
            if (!it?.saved.isNullOrEmpty()) {

                binding.tvChooseOtherSavedBottom.text = getString(R.string.other_saved_address)
                binding.tvChooseOtherSavedBottom.setOnClickListener {
                    mOtherAddress.launchResultFragment(ClientAddressesActivity.startIntent(requireActivity() as AppCompatActivity , true))
                }
            }else {
                binding.tvChooseOtherSavedBottom.text = getString(R.string.add_address)
                binding.tvChooseOtherSavedBottom.setOnClickListener {
                    if(!mSharedPrefManager.loginStatus || mSharedPrefManager.userData.registration_step?.personal_information != true){
                        if(!mLoginDialog.isAdded) mLoginDialog.show(childFragmentManager , "LoginDialog")
                    }else {
                        ClientAddLocationActivity.start(requireActivity() as AppCompatActivity)
                    }
                }
            }
            // The recent section is hidden when the recent list is null or empty.
            binding.clChooseRecentParent.visibility = if (!it?.resent.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A null list leaves that adapter's current contents unchanged.
            it?.saved?.let { mSavedAdapter.submitList(it) }
            it?.resent?.let { mRecentAdapter.submitList(it) }
        }
    }

    //INITIALIZE OF PICK LOCATION
    private fun createLocationPicker() {
        // Runs on the fragment's own lifecycle scope, not the view's, because it is called from
        // onCreate before any view exists.
        lifecycleScope.launchWhenCreated {
            mRecyclerLocation = StartingActivityResult(SELECT_RECYCLER_LOCATION, this@DummyClientHomeFragment)
            mRecyclerLocation.initFragmentResult(this@DummyClientHomeFragment)

            mOtherAddress = StartingActivityResult(SELECT_OTHER_ADDRESS, this@DummyClientHomeFragment)
            mOtherAddress.initFragmentResult(this@DummyClientHomeFragment)
        }
    }

    //GETTING LOCATION FROM LISTENER
    override fun onGettingLocationResult(isGps: Boolean, location: LatLng?, isPermission: Boolean?) {
        Log.v("Getting" , location.toString())
        // With GPS off or no fix yet, it asks again. This repeats until a non-null location
        // arrives with isGps true.
        if(!isGps) {
            getCurrentLocationWithPermission("From onGettingLocationResult")
        }else if (location == null) {
            getCurrentLocationWithPermission("From onGettingLocationResult")
        }else{
            mCurrentLocation = location
            mCurrentLocation?.let {
                // Refreshes the profile using the new coordinates, sent as strings.
                homeModel.setStateEvent(ClientHomeIntent.GetUserProfile(location.latitude.toString(), location.longitude.toString()))
                // The address is resolved on the IO dispatcher, and only the screen update
                // switches back to Main.
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
                    val data = async { addressFromLocation(it.latitude, it.longitude) }.await()
                    MyAppsFlyer.sendEvent(requireActivity() , "OPEN_HOME_APP" , mSharedPrefManager.userData , data.location.toString())
                    withContext(Dispatchers.Main){
                        moveToLoadedAddress(data)
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMapUtil = MapUtils(requireContext(), requireActivity() as AppCompatActivity, googleMap)
        googleMap.uiSettings?.setAllGesturesEnabled(true)
        // Limits zoom to 17 and turns off the compass.
        mMap?.setMaxZoomPreference(17.0f)
        mMap?.uiSettings?.setScrollGesturesEnabled(true)
        mMap?.uiSettings?.setZoomGesturesEnabled(true)
        mMap?.uiSettings?.isCompassEnabled = false
        // When the camera stops, the panels slide back in and the address for the map centre is
        // looked up. A missing camera target falls back to 0.0, 0.0.
        mMap?.setOnCameraIdleListener {
            binding.clParentHomeOrder.slideUp(500)
            binding.clParentHomeHeader.slideUp(500)
            binding.clParentHomeHeader.visibility = View.VISIBLE
            val latitude = mMap?.cameraPosition?.target?.latitude ?: 0.0
            val longitude = mMap?.cameraPosition?.target?.longitude ?: 0.0
            // Cancels the lookup from the previous stop, so that an older, slower lookup cannot
            // overwrite the result for the newer position.
            mLocationJob?.cancel()
            mLocationJob?.cancelChildren()
            mLocationJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                chooseMapAddress(latitude, longitude)
            }
        }
        mMap?.setOnCameraMoveListener {
            // The header visibility acts as a flag. The first move event slides the panels out and
            // sets the header INVISIBLE, so later move events in the same gesture do not animate
            // again.
            if (binding.clParentHomeHeader.visibility == View.VISIBLE) {
                binding.clParentHomeOrder.slideDown(500)
                binding.clParentHomeHeader.slideDown(500)
            }
            binding.clParentHomeHeader.visibility = View.INVISIBLE
        }
    }

    //SETUP THE COLLECTOR OF THE ALL LOCATION
    private fun observeAllNewLocations() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops the handling of an older emission as soon as a newer list of
            // locations arrives.
            viewModel.newLocations.collectLatest { handleNewLocations(it) }
        }
    }

    //COLLECT THE ROUTE DIRECTION FOR PREPARING THE ORDER
    private fun observePreparingOrder() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.routeDirection.collectLatest { handlePreparingOrder(it) } }
    }

    //COLLECT THE SELECTED PHONE
    private fun observeSelectedPhone() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.selectedPhone.collectLatest { handleSelectedPhone(it) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model belongs to the activity and outlives this fragment, so the start location
        // is cleared here when the fragment is destroyed.
        viewModel.deleteStartLocation()
    }


    //OTHER FORM RECENT , SAVED , CHOOSE NEW OTHER ADDRESS
    override fun onItemClick(type: String, data: Any, position: Int) {
        // Location rows carry SelectedLocationData and recent/saved rows carry RecentSavedModel;
        // any other data type is ignored.
        when (data) {
            is SelectedLocationData -> {
                mPosition = position
                // For "new", a row that already has a location adds a slot after it; for example,
                // position 2 sets mPosition to 3 before AddNewAddressLocation. A row without a
                // location opens the picker for that slot, guests excepted.
                if(type == "new"){
                    mPosition = position
                    if(data.location != null){
                        mPosition += 1
                        viewModel.setStateEvent(CreateOrderIntent.AddNewAddressLocation)
                    }else{
                        if(!mSharedPrefManager.loginStatus || mSharedPrefManager.userData.registration_step?.personal_information != true){
                            if(!mLoginDialog.isAdded) mLoginDialog.show(childFragmentManager , "LoginDialog")
                        }else {
                            mRecyclerLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true, data))
                        }
                    }
                }else if(type == "delete"){
                    // Deletes the slot at the clicked position, then moves mPosition back by one;
                    // for example, deleting slot 3 leaves mPosition at 2.
                    viewModel.setStateEvent(CreateOrderIntent.DeleteAddressLocation(mPosition))
                    mPosition -= 1
                }else{
                    // Any other type reopens the picker, with the row's current data, for the
                    // clicked slot.
                    mRecyclerLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true, data))
                }
            }
            is RecentAndSavedAddressesResponse.RecentSavedModel -> {
                settingRecentSaved(data)
            }
        }
    }

    private fun settingRecentSaved(data: RecentAndSavedAddressesResponse.RecentSavedModel) {
        // A recent or saved entry becomes a SelectedLocationData whose third and fourth fields
        // both take data.location.
        val data1 = SelectedLocationData(
            data.lat,
            data.lng,
            data.location,
            data.location
        )
        // The entry goes to whichever slot mPosition points at, for example the "to" slot when
        // mPosition is 1.
        when (mPosition) {
            0 -> {
                viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(data1))
            }
            1 -> {
                viewModel.setStateEvent(CreateOrderIntent.ChooseToLocation(data1))
            }
            else -> {
                viewModel.setStateEvent(CreateOrderIntent.ChooseRecycledLocation(data1, mPosition))
            }
        }

    }

    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when(request){
            SELECT_RECYCLER_LOCATION -> {
                // A missing or wrongly typed "selected_location" extra becomes null through the
                // safe cast.
                val result = data.getSerializableExtra("selected_location") as? SelectedLocationData
                // ChangeLocationView is sent even when the result is null. Only positions 0, 1 and
                // 2 get a choose event here, so a position of 3 or more sends ChangeLocationView
                // alone.
                viewModel.setStateEvent(CreateOrderIntent.ChangeLocationView(mPosition))
                if (result != null) {
                    // A valid pick expands the layout so that the location list is shown.
                    binding.mlParentLayoutMotion.transitionToEnd()
                    when (mPosition) {
                        0 -> {
                            viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(result))
                        }
                        1 -> {
                            viewModel.setStateEvent(CreateOrderIntent.ChooseToLocation(result))
                        }
                        2 -> {
                            viewModel.setStateEvent(CreateOrderIntent.ChooseRecycledLocation(result, mPosition))
                        }
                    }
                }
            }
            SELECT_OTHER_ADDRESS -> {
                val selectedLocation = data.getSerializableExtra("selected_location")
                // Only a SelectedLocationData payload is handled: it is passed on as a
                // SELECT_RECYCLER_LOCATION result, with an empty FileResource because that branch
                // never reads it.
                if (selectedLocation is SelectedLocationData) {
                    onGettingResult(SELECT_RECYCLER_LOCATION , data , FileResource())
                }
            }
        }
    }



    /**
     * Request codes that tell the two result launchers apart in onGettingResult.
     */
    companion object{
        const val SELECT_RECYCLER_LOCATION = 903
        const val SELECT_OTHER_ADDRESS = 904
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.routeError.collectLatest { handleAllErrors(it) } }
    }

    private fun observeAllHomeErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeError.collectLatest { handleAllHomeErrors(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A banned client sees the warning and cannot drag the motion layout; is_ban being null
        // counts as not banned.
        if(mSharedPrefManager.userData.is_ban == true){
            binding.tvClientWarningBan.visibility = View.VISIBLE
            binding.mlParentLayoutMotion.setInteractionEnabled(false)
        }else{
            binding.tvClientWarningBan.visibility = View.GONE
            binding.mlParentLayoutMotion.setInteractionEnabled(true)
        }
        binding.tvHomeGoodMorning.getGreetingMessage(requireContext())
        // Refreshing on every resume lets addresses added in ClientAddLocationActivity show up
        // when the user comes back. The profile is requested here without coordinates.
        viewModel.setStateEvent(CreateOrderIntent.GetAllSavedRecentAddress)
        homeModel.setStateEvent(ClientHomeIntent.GetUserProfile())
    }

    ///MOTION LAYOUT STATE
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // The start state is the compact window, and any other completed state counts as expanded.
        if(currentId == R.id.start){
            showAndHideViews(false)
        }else{
            showAndHideViews(true)
        }
    }

    /**
     * Shows or hides the loading state on the confirm button.
     */
    internal fun showAndHideProgress(b: Boolean) {
        binding.btnChooseConfirmLocation.setLoading(b)
    }

    /**
     * When expanded, the close button and the lists are shown, the compact window is hidden, and
     * map gestures are turned off, so that drags go to the lists and not the map.
     */
    private fun showAndHideViews(b: Boolean) {
        binding.ivCloseWindow.visibility = if(b) View.VISIBLE else View.GONE
        binding.nsParentRecentSaved.visibility = if(b) View.VISIBLE else View.GONE
        binding.rvChooseLocation.visibility = if(b) View.VISIBLE else View.GONE
        binding.clParentMinWindow.visibility = if(b) View.GONE else View.VISIBLE
        mMap?.uiSettings?.setAllGesturesEnabled(!b)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

    override fun onPickDate(date: Date?, dateStr: String?, timeInLong: Long?) {
        // All three values null means "now": the prompt text is shown and an empty date with time
        // 0 is sent.
        if(date == null && dateStr == null && timeInLong == null){
            binding.tvDatePicker.text = getString(R.string.now_click_to_schedule)
            viewModel.setStateEvent(CreateOrderIntent.UpdatePickingDate("" , 0))
        }else {
            binding.tvDatePicker.text = dateStr
            // A null dateStr becomes "" and a null timeInLong becomes 0; Long.toInt keeps only the
            // low 32 bits of the value.
            viewModel.setStateEvent(CreateOrderIntent.UpdatePickingDate(dateStr ?: "", timeInLong?.toInt() ?: 0))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current slot index under the "recycler_position" key, the same key onCreate
        // reads from the arguments.
        outState.putInt("recycler_position" , mPosition)
    }

    override fun onUpdateTripTo(contactModel: AllContactModel) {
        // Called by the contact sheet, and shows the chosen contact's name in the payment-method
        // field.
        binding.tvPaymentMethod.text = contactModel.name
    }

    /**
     * Gives the base class the inflater for this screen's view binding.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding = FragmentDummyClientHomeBinding::inflate
}
