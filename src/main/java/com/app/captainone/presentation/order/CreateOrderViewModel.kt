/*
 * Drives the order-creation screens. Pickup, drop-off and contact choices are kept in one mutable
 * ChooseLocationRequest, and the order draft in orderStep and _createOrder. The trip, settings and
 * address repositories are called, and their results are published to the UI through flows.
 * setStateEvent is the single entry point: it keeps the chosen contact, then hands every
 * CreateOrderIntent on to setStateEventBody, which calls the repositories under the names below and
 * emits through doObserve on the flows the screens read. For routes, preparingRouteDirection fills
 * the draft with the decoded path, distance and time before emitting routeDirection and
 * orderPrepare. For a shared link, validateText extracts the URL and GetFromLocationUrl resolves
 * it into the order's start, shown through gettingLocation.
 */
package com.app.captainone.presentation.order

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import com.app.captainone.data.models.create_order.ChooseLocationRequest
import com.app.captainone.data.models.create_order.CreateNormalTripRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import com.app.captainone.di.IoDispatcher
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.repos.addresses.AddressesInterface
import com.app.captainone.repos.settings.SettingsRepo
import com.app.captainone.repos.trip.CreateTripInterface
import com.app.captainone.utils.CommonUtil
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * All state lives in this instance. The mutable objects chooseLocation, orderStep and allLocation
 * are changed in place and then re-emitted, so every update must go through setStateEvent or the
 * helpers below to reach collectors.
 */
@HiltViewModel
class CreateOrderViewModel
/**
 * The injected io dispatcher is the context for every coroutine that setStateEvent starts.
 */
@Inject constructor(
    internal val trip: CreateTripInterface,
    internal val address: AddressesInterface,
    internal val mShared: SharedPrefManager,
    private val appDao: AppDao,
    private val settingsRepo: SettingsRepo,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {


    // Choose Location

    internal var chooseLocation = ChooseLocationRequest()
    // Always holds the same chooseLocation object. StateFlow only delivers a value that differs
    // from the stored one, so reassigning this same instance may not notify anyone; _chooseContact
    // is the flow that carries each change.
    internal val _chooseLocation = MutableStateFlow(ChooseLocationRequest())
    // Replay of 1 lets a screen that starts collecting late still get the latest contacts and
    // locations.
    internal val _chooseContact = MutableSharedFlow<ChooseLocationRequest>(replay = 1)
    val chooseContact = _chooseContact.asSharedFlow()

    // Replays the current drop-off list to new collectors. It is emitted on init and when a row is
    // chosen or deleted.
    internal val _allEndLocations = MutableSharedFlow<ArrayList<SelectedLocationData>>(replay = 1)
    val allEndLocations = _allEndLocations.asSharedFlow()

    // new order creation

    internal var orderStep = CreateNormalTripRequest()
    // The order draft that route waypoints are read from. preparingRouteDirection takes its value
    // as orderStep.
    internal val _createOrder = MutableStateFlow(CreateNormalTripRequest())
    val createOrder = _createOrder.asStateFlow()

    // Receives the "No Route" and "distance zero" route failures. Replay 1 keeps the last one for
    // a collector that arrives after it.
    internal val _homeError = MutableSharedFlow<BaseResponse>(replay = 1)
    val homeError = _homeError.asSharedFlow()

    internal val _packageType = MutableStateFlow(AllPackageTypeResponse())
    val packageType = _packageType.asStateFlow()

    // Without replay or buffer, an emission is dropped when no collector is active. Both the
    // create result and the UpdateOrderResponse result arrive here.
    internal val _orderCreated = MutableSharedFlow<OrderDetailsResponse>()
    val orderCreated = _orderCreated.asSharedFlow()

    internal val _driverOffers = MutableSharedFlow<AllDriversOffersResponse>()
    val driverOffers = _driverOffers.asSharedFlow()

    internal val _acceptOffer = MutableSharedFlow<BaseResponse>()
    val acceptOffer = _acceptOffer.asSharedFlow()

    internal val _rejectOffer = MutableSharedFlow<BaseResponse>()
    internal val _routeDirection = MutableSharedFlow<LocationDirectionsResponse>()
    val routeDirection = _routeDirection.asSharedFlow()

    // Replays the draft after route metrics are filled, so a screen opened afterwards can still
    // read it.
    private val _orderPrepare = MutableSharedFlow<CreateNormalTripRequest>(replay = 1)
    val orderPrepare = _orderPrepare.asSharedFlow()

    internal val _driverReviews = MutableSharedFlow<AllDriverReviewsResponse>()
    val driverReviews = _driverReviews.asSharedFlow()

    private val _changeAllowChat = MutableSharedFlow<OrderDetailsResponse>()
    val allowChat = _changeAllowChat.asSharedFlow()

    internal val _checkCode = MutableSharedFlow<BaseResponse>()
    val checkCode = _checkCode.asSharedFlow()

    internal val _routeError = MutableSharedFlow<NetworkResponse<Any, Any>>()
    val routeError = _routeError.asSharedFlow()

    internal val _createError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val createError = _createError.asSharedFlow()

    private val _packageError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val packageError = _packageError.asSharedFlow()

    internal val _checkCodeError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val checkCodeError = _checkCodeError.asSharedFlow()

    internal val _recentSaved = MutableSharedFlow<RecentAndSavedAddressesResponse>()
    val recentSaved = _recentSaved.asSharedFlow()

    private val _selectedPhone = MutableSharedFlow<AllContactModel>()
    val selectedPhone = _selectedPhone.asSharedFlow()

    // The flows setStateEventBody emits on that the screens read under other names: a route fills the
    // draft (preparingRouteDirection), a link's start becomes the order's start as a chosen pickup
    // does and goes to gettingLocation, and a destination or added stop (a link brings none) to
    // allEndLocations. createOrder1 is the draft the flow holds.
    internal val _getDirections =
        FlowCollector<LocationDirectionsResponse> { preparingRouteDirection(it) }
    internal val _chooseFromLocation = FlowCollector<ChooseLocationRequest> {
        it.startLocation?.let { start ->
            setStateEvent(CreateOrderIntent.ChooseFromLocation(start))
            _gettingLocation.emit(start)
        }
    }
    internal val _chooseToLocation =
        FlowCollector<ChooseLocationRequest> { _allEndLocations.emit(it.allEndLocation) }
    internal val _chooseMultiLocation = _chooseToLocation
    internal val createOrder1 get() = _createOrder.value

    // The repositories under the names setStateEventBody calls, and the calls it makes on them.
    internal val mOrderRepository get() = trip
    internal val mCreateOrderRepository get() = trip
    internal val mPromoCodeRepository get() = trip
    internal val mDriverRepository get() = trip
    internal val mHomeRepository get() = trip
    internal val mGoogleRepository get() = address
    internal suspend fun CreateTripInterface.createOrderRepository() = settingsRepo.isNotify()
    internal suspend fun CreateTripInterface.createTripOrderRequest(request: CreateOrderIntent.CreateTripOrder) =
        createAllKindOfTrip(orderStep, orderStep.order_type ?: ClientOrderType.NORMAL_TRIP)
    internal suspend fun CreateTripInterface.getAllDriversOffers(jobId: String?, city: String) =
        getAllDriversOffers(jobId ?: "", orderStep.order_type ?: ClientOrderType.NORMAL_TRIP)
    internal suspend fun CreateTripInterface.postCheckPromoCodeRequest(promoCode: String) =
        checkPromoCode(promoCode)
    internal suspend fun CreateTripInterface.postAcceptOfferRequest(request: CreateOrderIntent.AcceptDriverOffer) =
        acceptDriverOffer(request.orderId ?: "", request.offerId ?: "",
            orderStep.order_type ?: ClientOrderType.NORMAL_TRIP)
    internal suspend fun CreateTripInterface.postRejectOfferRequest(request: CreateOrderIntent.RejectDriverOffer) =
        rejectDriverOffer(request.orderId ?: "", request.offerId ?: "",
            orderStep.order_type ?: ClientOrderType.NORMAL_TRIP)
    internal suspend fun CreateTripInterface.postAllReviewsRequest(request: CreateOrderIntent.GetAllDriverReviews) =
        getAllDriverReviews(request.driverId)
    internal suspend fun CreateTripInterface.changeAllowChatStatus(id: String) =
        changeAllowNegotiationStatus(id)
    internal suspend fun CreateTripInterface.getDistrictData() =
        address.recentAndSavedAddresses(mShared.bearerToken)
    internal suspend fun CreateTripInterface.postGetAllRouteDirections(contentType: String, origin: String, destination: String, units: String, waypoints: String?) =
        getAllDirectionsPoints("driving", "less_driving", origin, destination, waypoints)
    internal suspend fun AddressesInterface.gettingFromLocationUrl(request: CreateOrderIntent.GetFromLocationUrl) =
        getFromLocationUrl(request.url, request.otherUrl)
    // A shared text is a maps link: validateText sends on its GetFromLocationUrl.
    internal suspend fun AddressesInterface.gettingLatLngFromAddress(request: CreateOrderIntent.GettingLocationFromGoogle) =
        flow<NetworkResponse<SelectedLocationData, Any>> { validateText(request.sharedText) }

    // Loading and failures go to the error flow that the screen reading the emitter watches:
    // promo codes to checkCodeError, packages to packageError, routes to routeError, the rest to
    // createError.
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> doObserve(data: T?, error: NetworkResponse<*, *>?, loading: Boolean, emitter: FlowCollector<T>) {
        data?.let { emitter.emit(it) }
        val errors = when (emitter) {
            _checkCode -> _checkCodeError
            _packageType -> _packageError
            _getDirections -> _routeError
            else -> _createError
        } as MutableSharedFlow<NetworkResponse<*, *>>
        (if (loading) NetworkResponse.Loading else error)?.let { errors.emit(it) }
    }

    // Starts as [empty slot, isAdd placeholder]: the start, then the destination and the stops,
    // which take the placeholder's place (index 1) and the places after it as they are chosen.
    internal val allLocation = arrayListOf<SelectedLocationData>()
    internal val _newLocations = MutableSharedFlow<ArrayList<SelectedLocationData>>(replay = 1)
    val newLocations = _newLocations.asSharedFlow()

    internal val _gettingLocation = MutableSharedFlow<SelectedLocationData>()
    val gettingLocation = _gettingLocation.asSharedFlow()

    private val _gettingError = MutableSharedFlow<NetworkResponse<Any, Any>>()
    val gettingError = _gettingError.asSharedFlow()

    internal var _isNotify = MutableSharedFlow<UserResponse>()
    val isNotify = _isNotify.asSharedFlow()



    // Seeds the contact list with two fixed entries, ids -1 and -2, and one empty drop-off slot,
    // then publishes them. The emissions run in viewModelScope and the contact update runs on io,
    // so their relative order is not fixed.
    init {
        chooseLocation.allContacts = arrayListOf(
            AllContactModel(-1, "For Me", isAdd = false),
            AllContactModel(-2, "Add Contact", isAdd = true)
        )
        // Starts with one blank drop-off so the list always has a slot to fill.
        chooseLocation.allEndLocation = arrayListOf(SelectedLocationData())
        viewModelScope.launch {
            _chooseLocation.emit(chooseLocation)
            _chooseContact.emit(chooseLocation)
            _allEndLocations.emit(chooseLocation.allEndLocation)
        }
        // Makes the first seeded entry, "For Me", the initial chosen contact.
        setStateEvent(
            CreateOrderIntent.UpdateUserContact(
                selected = chooseLocation.allContacts[0]
            )
        )

        // Initial list is [empty slot, add placeholder].
        allLocation.add(SelectedLocationData())
        allLocation.add(SelectedLocationData(isAdd = true))
        viewModelScope.launch {
            _newLocations.emit(allLocation)
        }

    }

    // Choose Location
    fun getAllRecentSavedLocation(): LiveData<RecentAndSavedAddressesResponse> {
        // Returns the DAO's LiveData directly, so the UI observes the database without going
        // through a flow.
        return appDao.getAllLocations()
    }

    // Returns the live orderStep object, not a copy, so changes made by the caller alter the draft
    // itself.
    fun gettingOrderStep(): CreateNormalTripRequest = orderStep

    // Only orderStep changes. The next preparingRouteDirection replaces orderStep with
    // _createOrder.value.
    fun deleteStartLocation() {
        orderStep.start_location = null
    }

    // Each call launches a separate coroutine on io. Intents sent close together therefore run
    // concurrently, and their completion order is not fixed. The chosen contact is kept here; every
    // intent then goes on to setStateEventBody.
    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            when (val updateState = state) {
                is CreateOrderIntent.UpdateUserContact -> {
                    chooseLocation.chooseContact = updateState.selected
                    _chooseLocation.value = (chooseLocation)
                    _chooseContact.emit(chooseLocation)
                }
            }
            setStateEventBody(this, state)
        }
    }

    // Joins every targeted location except the last one into a "lat,lng|lat,lng" waypoint string
    internal fun gettingWaypoints(value: CreateNormalTripRequest): String? {
        // For example, targeted locations [A, B, C] give "A.lat,A.lng|B.lat,B.lng", because
        // reaching the last index returns immediately. Two locations give only A, and zero or one
        // location gives null.
        return if (value.targeted_locations.size > 1) {
            val builder = StringBuilder()
            value.targeted_locations.forEachIndexed { index, data ->
                if (index == 0) {
                    builder.append("${data.lat},${data.lng}")
                } else if (index == value.targeted_locations.size - 1) {
                    return builder.toString()
                } else {
                    builder.append("|${data.lat},${data.lng}")
                }
            }
            Log.v("WayPoints", builder.toString())
            return builder.toString()
        } else {
            null
        }
    }

    // Reads allLocation, whose last element is the add placeholder. [empty, X, add] has size 3 and
    // yields "X.lat,X.lng", while the initial [empty, add] yields null.
    internal fun gettingDummyWaypoints(value: ArrayList<SelectedLocationData>): String? {
        return if (value.size > 2) {
            val builder = StringBuilder()
            builder.append("${value[1].lat},${value[1].lng}")
            Log.v("DummyWayPoints", builder.toString())
            return builder.toString()
        } else {
            null
        }
    }

    // Runs in viewModelScope. Afterwards orderStep is the very object held by _createOrder, so the
    // edits below change that value in place without a StateFlow emission.
    internal fun preparingRouteDirection(data: LocationDirectionsResponse) {
        viewModelScope.launch {
            orderStep = _createOrder.value
            // Clearing first stops repeated route requests from piling points from earlier routes
            // onto the path.
            orderStep.expected_route.clear()
            if (data.routes.isNotEmpty()) {
                val poly: List<LatLng> =
                    CommonUtil.decodePoly(data.routes[0].overview_polyline.points)
                poly.map {
                    orderStep.expected_route.add(
                        LatLng(it.latitude, it.longitude)
                    )
                }
                // Leg distances are summed and divided by 1000. For example, legs of 1500 and 2500
                // give 4.0.
                var distance = 0f
                data.routes[0].legs.forEach {
                    distance += it.distance.value.toFloat()
                }
                // Leg durations are summed. Legs of 600 and 300 give 900, and dividing by 60 below
                // makes actual_order_duration 15.0.
                var duration = 0L
                data.routes[0].legs.forEach {
                    duration += it.duration.value
                }
                // Min and max are set to the same value, so the averaged approx and actual
                // distances equal it as well: (4 + 4) / 2 = 4.
                orderStep.min_expected_distance = distance / 1000
                orderStep.max_expected_distance = distance / 1000
                orderStep.min_expected_time = duration
                orderStep.max_expected_time = duration
                // A zero total distance is reported on homeError as "distance zero", and nothing
                // is emitted on routeDirection or orderPrepare.
                if (orderStep.min_expected_distance != 0f) {
                    orderStep.approx_distance =
                        orderStep.max_expected_distance.plus(orderStep.min_expected_distance) / 2
                    orderStep.actual_distance =
                        (orderStep.max_expected_distance.plus(orderStep.min_expected_distance) / 2)
                    orderStep.actual_order_duration = duration.toFloat() / 60
                    // routeDirection is emitted before orderPrepare, so a collector sees the route
                    // before the prepared draft.
                    _routeDirection.emit(data)
                    _orderPrepare.emit(orderStep)
                    Log.e("OrderCreationSteps", orderStep.toString())
                } else {
                    _homeError.emit(BaseResponse(message = "distance zero"))
                    Log.e("OrderCreationSteps", orderStep.toString())
                }
            } else {
                _homeError.emit(BaseResponse(message = "No Route"))
                Log.e("OrderCreationSteps", orderStep.toString())
            }
        }
    }

    // Suspends because it emits errors and starts the link lookup.
    private suspend fun validateText(
        share: String,
    ) {
        if (share.isNotEmpty()) {
            // Text that already starts with the scheme is split at its last slash. For "a/b/c",
            // the url is "a/b" and the id is "c/", with a slash appended.
            if (share.startsWith("https://")) {
                val id = share.substringAfterLast("/")
                val url = share.substringBeforeLast("/")
                setStateEvent(
                    CreateOrderIntent.GetFromLocationUrl(
                        url,
                        "$id/",
                    )
                )
            } else {
                // For free text, the first URL found is extracted. If none is found, an ApiError
                // with code 0 and the message "Wrong Url" is emitted, and no lookup is started.
                val url = findAllUrls(share)
                url ?: _gettingError.emit(NetworkResponse.ApiError(Throwable("Wrong Url"), 0))
                if (url != null) {
                    val id = url.substringAfterLast("/")
                    val urlValid = url.substringBeforeLast("/")
                    setStateEvent(
                        CreateOrderIntent.GetFromLocationUrl(
                            urlValid,
                            "$id/",
                        )
                    )
                }
            }
        } else {
            // Empty input gets the same "Wrong Url" error as text that contains no URL.
            _gettingError.emit(NetworkResponse.ApiError(Throwable("Wrong Url"), 0))
        }
    }

    // Returns the first web URL found in the text, or null
    private fun findAllUrls(text: String): String? {

        val pattern = Patterns.WEB_URL.pattern()

        // find returns only the earliest match, so any later URLs in the text are ignored.
        val matched = pattern.toRegex().find(text)
        matched?.value?.let {
            return it
        }
        return null
    }
}
