/*
 * Lets the user pick a pickup address, the contact the order is for, and a list of extra stop
 * locations, and then asks for route directions. It shares CreateOrderViewModel with the host
 * activity: user actions become CreateOrderIntent events, and the view model's flows and LiveData
 * are sent to collector methods. Address pickers are separate activities launched for a result.
 * Their replies come back through onGettingResult, keyed by the request codes. mPosition decides
 * where a chosen address goes: null means the pickup field, and any other value is the index of a
 * row in the add-location list.
 */
package com.app.captainone.presentation.order.choose_location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import com.app.captainone.databinding.FragmentChooseLocationBinding
import com.app.captainone.listeners.OnAskContactListener
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.presentation.addresses.ClientAddressesActivity
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.presentation.order.OrderNavigationController
import com.app.captainone.presentation.order.adapter.AllAddLocationAdapter
import com.app.captainone.presentation.order.adapter.AllContactsAdapterSpinner
import com.app.captainone.presentation.order.adapter.AllRecentLocationAdapter
import com.app.captainone.presentation.order.adapter.AllSavedLocationAdapter
import com.app.captainone.presentation.order.add_location.ClientAddLocationActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity
import com.app.captainone.sheet.GuestLoginDialog
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.startActivity.AskForContact
import com.app.captainone.utils.startActivity.StartingActivityResult
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ChooseLocationFragment: Hilt_ChooseLocationFragment<FragmentChooseLocationBinding>(), AdapterView.OnItemSelectedListener, OnAskContactListener, OnItemClickedGeneric<Any>, OnGettingResultBack, OnGettingLocationResult {

    /**
     * Request codes that tell the three result launchers apart. onGettingResult switches on them,
     * so each value must stay unique.
     */
    companion object {
        const val SELECT_FROM_LOCATION = 901
        const val SELECT_RECYCLER_LOCATION = 903
        const val SELECT_OTHER_ADDRESS = 904
    }

    private lateinit var mAskContact: AskForContact
    private lateinit var mFromLocation: StartingActivityResult
    private lateinit var mRecyclerLocation: StartingActivityResult
    private lateinit var mOtherAddress: StartingActivityResult
    /**
     * Null sends the next picked address to the pickup field, and a value sends it to that row of
     * mAddLocationAdapter. Clicking the pickup field clears it, and clicking a row sets it.
     */
    private var mPosition: Int? = null

    /**
     * activityViewModels returns the instance scoped to the host activity, so order state outlives
     * this fragment's view and is shared with the other order screens.
     */
    internal val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * onItemSelected indexes this list by spinner position. The spinner adapter is built from this
     * same list, so the order of its rows must match.
     */
    internal val mContactsList: ArrayList<AllContactModel> by lazy { ArrayList() }
    /**
     * Stays NORMAL_TRIP unless the arguments carry an "order_type" string.
     */
    internal var mOrderType: ClientOrderType? = ClientOrderType.NORMAL_TRIP

    private val mRecentAdapter: AllRecentLocationAdapter by lazy { AllRecentLocationAdapter(requireContext()) }
    private val mSavedAdapter: AllSavedLocationAdapter by lazy { AllSavedLocationAdapter(requireContext()) }
    internal val mAddLocationAdapter: AllAddLocationAdapter by lazy { AllAddLocationAdapter(requireContext()) }
    private val mLoginDialog: GuestLoginDialog by lazy { GuestLoginDialog() }
    internal lateinit var mNavigator: OrderNavigationController

    /**
     * The contact picker and the location launchers are set up here, before any view exists, so
     * the click handlers in initializeComponents find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createAskContact()
        createLocationPicker()

        (savedInstanceState ?: arguments)?.let {
            // Bundle.getInt returns 0 when the key is missing, so any arguments bundle leaves
            // mPosition non-null and points later picks at a row.
            mPosition = it.getInt("recycler_position")
            mOrderType = ClientOrderType.getType(it.getString("order_type"))
        }
    }

    private fun createLocationPicker() {
        // The launchers are assigned inside launchWhenCreated, which runs once the lifecycle
        // reaches CREATED. The lateinit fields must be set before any click launches them.
        lifecycleScope.launchWhenCreated {
            mFromLocation = StartingActivityResult(SELECT_FROM_LOCATION, this@ChooseLocationFragment).apply {
                initFragmentResult(this@ChooseLocationFragment)
            }

            mRecyclerLocation = StartingActivityResult(SELECT_RECYCLER_LOCATION, this@ChooseLocationFragment).apply {
                initFragmentResult(this@ChooseLocationFragment)
            }

            mOtherAddress = StartingActivityResult(SELECT_OTHER_ADDRESS, this@ChooseLocationFragment).apply {
                initFragmentResult(this@ChooseLocationFragment)
            }
        }
        // Collection starts from onCreate on the fragment's own lifecycleScope, not the view's, so
        // map location updates keep flowing while the view is recreated.
        observeGettingLocationFromMap()
    }

    /**
     * The base class uses this reference to inflate the view binding.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentChooseLocationBinding::inflate

    /**
     * Gives the base class the callback it reports location results to, which ends up in
     * onGettingLocationResult below.
     */
    override val mListener: OnGettingLocationResult
        get() = this@ChooseLocationFragment

    override fun initializeComponents(view: View) {
        Glide.with(this).load(mSharedPrefManager.userData.avatar)
            .placeholder(R.drawable.ic_user_placeholder)
            .into(binding.cvChooseUser)

        // The result of this request comes back asynchronously through onGettingLocationResult.
        getCurrentLocationWithPermission("From initializeComponents")
        // Built here and not earlier because findNavController needs the fragment attached to its
        // navigation host.
        mNavigator = OrderNavigationController(findNavController())

        setupRecyclerView()
        observeAllErrors()
        observeAllContact()
        observeAllSavedRecent()
        observePreparingOrder()
        observeAllEndLocation()

        // Spinner selections are handled by onItemSelected through the special ids described
        // there.
        binding.cpChooseContact.onItemSelectedListener = this@ChooseLocationFragment
        binding.ivChooseLocationBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.clChooseContactParent.setOnClickListener { openContactsSpinner() }

        binding.etChooseFromInput.isSelected = true
        binding.etChooseFromInput.setOnClickListener {
            // Clearing the position makes the address returned under SELECT_FROM_LOCATION, or a
            // tapped recent or saved entry, fill the pickup field.
            mPosition = null
            mFromLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true))
        }

        binding.ivEditFrom.setOnClickListener {
            mPosition = null
            mFromLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true))
        }

        binding.btnChooseConfirmLocation.setClickListener {
            // Only a logged-in user whose personal_information registration step is true may go
            // on. Everyone else gets the guest login dialog, and the same check guards adding and
            // editing addresses below.
            if (mSharedPrefManager.loginStatus && mSharedPrefManager.userData.registration_step?.personal_information == true) {
                if (validation())
                    // The route request's result arrives on viewModel.routeDirection, which
                    // observePreparingOrder collects.
                    viewModel.setStateEvent(CreateOrderIntent.GetAllRouteDirections)
            } else {
                mLoginDialog.show(childFragmentManager, "LoginDialog")
            }
        }
    }

    /**
     * collectLatest cancels an unfinished collector call when a newer location arrives, so only
     * the latest value is applied.
     */
    private fun observeGettingLocationFromMap() {
        lifecycleScope.launch {
            viewModel.gettingLocation.collectLatest { observeGettingLocationFromMap(it) }
        }
    }

    private fun observeAllEndLocation() {
        // The view lifecycle scope stops collecting when the view is destroyed, so collectors
        // never touch a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allEndLocations.collectLatest { observeAllEndLocation(it) }
        }
    }

    private fun observeAllContact() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseContact.collectLatest { observeAllContact(it) }
        }
    }

    private fun observeAllErrors() {
        // launchWhenCreated pauses collection while the lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.routeError.collectLatest { observeAllErrors(it) }
        }
    }

    /**
     * Checks in order and stops at the first failure. An empty pickup field sets an inline error,
     * and only when the field is filled is the first stop row checked, which shows a toast. At
     * most one message appears at a time.
     */
    private fun validation(): Boolean {
        var isValid = true
        // Clears the earlier error so a field the user has since filled doesn't keep showing it.
        binding.etChooseFromInput.error = null

        if (binding.etChooseFromInput.text.isNullOrEmpty()) {
            binding.etChooseFromInput.error = requireContext().getString(R.string.please_select_location)
            isValid = false
        } else if (mAddLocationAdapter.isFirstEmpty()) {
            isValid = false
            CommonUtil.makeFailToast(requireContext(), requireContext().getString(R.string.please_fill_at_least_one_location))
        }

        return isValid
    }

    private fun setupRecyclerView() {
        binding.rvChooseRecent.apply {
            adapter = mRecentAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.rvChooseSaved.apply {
            adapter = mSavedAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.rvAddLocation.apply {
            adapter = mAddLocationAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // All three adapters report to the same onItemClick, which tells them apart by the runtime
        // type of the clicked data.
        mSavedAdapter.setOnItemClickListener(this)
        mRecentAdapter.setOnItemClickListener(this)
        mAddLocationAdapter.setOnItemClickListener(this)
    }

    /**
     * Toggles the loading state on the confirm button, and nothing else.
     */
    internal fun showAndHideProgress(show: Boolean) = binding.btnChooseConfirmLocation.setLoading(show)

    private fun observeAllSavedRecent() {
        viewModel.getAllRecentSavedLocation().observe(viewLifecycleOwner) { data ->
            showAndHideProgress(false)
            // With no saved addresses, the bottom action opens the add-address screen behind the
            // login check. Otherwise it opens the saved address list for a result under
            // SELECT_OTHER_ADDRESS.
            if (data?.saved.isNullOrEmpty()) {
                binding.tvChooseOtherSavedBottom.text = requireContext().getString(R.string.add_address)
                binding.tvChooseOtherSavedBottom.setOnClickListener {
                    if (mSharedPrefManager.loginStatus && mSharedPrefManager.userData.registration_step?.personal_information == true)
                        ClientAddLocationActivity.start(requireActivity() as AppCompatActivity)
                    else mLoginDialog.show(childFragmentManager, "LoginDialog")
                }
            } else {
                binding.tvChooseOtherSavedBottom.text = requireContext().getString(R.string.other_saved_address)
                binding.tvChooseOtherSavedBottom.setOnClickListener {
                    mOtherAddress.launchResultFragment(ClientAddressesActivity.startIntent(requireActivity() as AppCompatActivity, true))
                }
            }
            // The recent section shows only when the "resent" list is non-null and non-empty.
            binding.clChooseRecentParent.isVisible =  !data?.resent.isNullOrEmpty()

            // A null list is not submitted, so the adapter keeps what it showed before.
            data?.saved?.let { mSavedAdapter.submitList(it) }
            data?.resent?.let { mRecentAdapter.submitList(it) }
        }
    }

    private fun observePreparingOrder() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.routeDirection.collectLatest { observePreparingOrder(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add-address screen reloads the recent and
        // saved lists.
        viewModel.setStateEvent(CreateOrderIntent.GetAllSavedRecentAddress)
    }

    private fun openContactsSpinner() {
        // The adapter is rebuilt on each open so the spinner shows the current contents of
        // mContactsList.
        binding.cpChooseContact.adapter = AllContactsAdapterSpinner(requireContext(), mSharedPrefManager, mContactsList)
        binding.cpChooseContact.performClick()
        // After the dropdown opens, the selection is reset to the first row without animation.
        binding.cpChooseContact.setSelection(0, false)
    }

    /**
     * Contact ids below zero are special rows: -1 is the user, -2 opens the device contact picker,
     * and -3 is ignored. Any other id is a real contact. A contact with an empty phone shows just
     * its name, and one with phone "123" shows "Name(123)".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = mContactsList[position]
        when (item.id) {
            -1 -> {
                // me
                binding.cvChooseUser.isVisible = true
                binding.tvChooseContact.text = item.name
                // The contact is built from the stored user data and not from the row, with
                // first_name falling back to an empty string.
                viewModel.setStateEvent(CreateOrderIntent.UpdateUserContact(AllContactModel(-1, mSharedPrefManager.userData.first_name ?: "", mSharedPrefManager.userData.phone)))
            }

            -2 -> // ask for contact
                mAskContact.openContactActivityForResult()
            -3 -> return
            else -> {
                // isInvisible hides the avatar but keeps its space, so the label doesn't shift.
                binding.cvChooseUser.isInvisible = true
                binding.tvChooseContact.text = "${item.name}${if (item.phone.isNullOrEmpty()) "" else "(${item.phone})"}"
                viewModel.setStateEvent(CreateOrderIntent.UpdateUserContact(item))
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * Called by AskForContact after the user picks a device contact. The label puts a space before
     * the parenthesised phone, and the avatar is hidden whenever a phone is present. The contact
     * is then both selected and added to the view model's contact list.
     */
    override fun onContactAskSuccess(data: AllContactModel) {
        binding.tvChooseContact.text = "${data.name} (${data.phone})"
        binding.cvChooseUser.isInvisible = data.phone != null
        viewModel.setStateEvent(CreateOrderIntent.UpdateUserContact(data))
        viewModel.setStateEvent(CreateOrderIntent.AddingNewContact(data))
    }

    private fun createAskContact() {
        lifecycleScope.launchWhenCreated {
            mAskContact = AskForContact(requireContext(), this@ChooseLocationFragment, this@ChooseLocationFragment)
        }
    }

    /**
     * The position is stored first so the address picker's result lands in this row. "delete"
     * removes the row, "add" inserts a row, and any other type edits the row in the address
     * picker.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        if (data is SelectedLocationData) {
            mPosition = position

            if (type == "delete")
                viewModel.setStateEvent(CreateOrderIntent.DeleteRecyclerLocation(position, data))
            else if (type == "add") {
                // "add" always writes an empty location at index 1, whatever row was clicked, and
                // leaves mPosition at 1.
                mPosition = 1
                viewModel.setStateEvent(CreateOrderIntent.ChooseRecycledLocation(SelectedLocationData(), mPosition ?: 0))
            } else {
                if (mSharedPrefManager.loginStatus && mSharedPrefManager.userData.registration_step?.personal_information == true)
                    mRecyclerLocation.launchResultFragment(SelectAddressActivity.start(requireActivity() as AppCompatActivity, true, data))
                else
                    mLoginDialog.show(childFragmentManager, "LoginDialog")
            }
        } else if (data is RecentAndSavedAddressesResponse.RecentSavedModel) {
            settingRecentSaved(data)
        }
    }

    private fun settingRecentSaved(data: RecentAndSavedAddressesResponse.RecentSavedModel) {
        // The location string is passed for two of the fields, and the address goes to the pickup
        // field or to row mPosition.
        val item = SelectedLocationData(data.lat, data.lng, data.location, data.location)
        if (mPosition == null) {
            viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(item))
            binding.etChooseFromInput.setText(data.location)
        } else
            viewModel.setStateEvent(CreateOrderIntent.ChooseRecycledLocation(item, mPosition ?: 0))
    }

    /**
     * Only a SelectedLocationData under "selected_location" is acted on. A missing extra or one of
     * another type is ignored.
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when (request) {
            SELECT_FROM_LOCATION -> {
                data.getSerializableExtra("selected_location")?.let {
                    val item: SelectedLocationData? = if (it is SelectedLocationData) it else null
                    item?.let {
                        viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(it))
                        binding.etChooseFromInput.setText(it.location)
                    }
                }
            }
            SELECT_RECYCLER_LOCATION -> {
                data.getSerializableExtra("selected_location")?.let {
                    val item: SelectedLocationData? = if (it is SelectedLocationData) it else null
                    item?.let {
                        // If mPosition is null here, the location goes to row 0.
                        viewModel.setStateEvent(CreateOrderIntent.ChooseRecycledLocation(it, mPosition ?: 0))
                    }
                }
            }
            // A saved address picked from the full list is re-dispatched as a pickup or a row
            // result, depending on mPosition. A fresh FileResource fills the unused parameter.
            SELECT_OTHER_ADDRESS -> {
                data.getSerializableExtra("selected_location")?.let {
                    if (it is SelectedLocationData)
                        if (mPosition == null) onGettingResult(SELECT_FROM_LOCATION, data, FileResource())
                        else onGettingResult(SELECT_RECYCLER_LOCATION, data, FileResource())
                }
            }
        }
    }

    /**
     * When GPS is off or no fix came back, the location request is simply made again. With a fix,
     * the address lookup runs on the IO dispatcher and the result is applied on Main, because
     * applying it touches the UI.
     */
    override fun onGettingLocationResult(isGps: Boolean, location: LatLng?, isPermission: Boolean?) {
        if (!isGps) getCurrentLocationWithPermission("From onGettingLocationResult")
        else {
            if (location == null) getCurrentLocationWithPermission("From onGettingLocationResult") else {
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = withContext(Dispatchers.IO) { CompleteAddressLoader(this@ChooseLocationFragment, location.latitude, location.longitude).load() }
                    withContext(Dispatchers.Main) { if (view != null) ChooseFromLocationUpdate(this@ChooseLocationFragment, binding.etChooseFromInput, result).run() }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same keys onCreate reads from its arguments. A null position or order type is
        // left out.
        mPosition?.let { outState.putInt("recycler_position", it) }
        mOrderType?.let { outState.putString("order_type", it.str)  }
    }
}
