/*
 * Drives the order-creation screens. Pickup, drop-off and contact choices are kept in one mutable
 * ChooseLocationRequest, and the order draft in orderStep and _createOrder. The trip, settings and
 * address repositories are called, and their results are published to the UI through flows.
 * setStateEvent is the single entry point: it dispatches on the CreateOrderIntent and most network
 * cases follow the same path of loading on, collect, then emit on success or hand off to the base
 * error handlers. For routes, RouteDirection builds waypoints, and preparingRouteDirection fills
 * the draft with the decoded path, distance and time before emitting routeDirection and
 * orderPrepare. For a shared link, ValidateText extracts the URL and GetFromLocationUrl resolves
 * it into a location on gettingLocation.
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
import com.app.captainone.repos.addresses.AddressesInterface
import com.app.captainone.repos.settings.SettingsRepo
import com.app.captainone.repos.trip.CreateTripInterface
import com.app.captainone.utils.CommonUtil
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * All state lives in this instance. The mutable objects chooseLocation, orderStep and allLocation
 * are changed in place and then re-emitted, so every update must go through setStateEvent or the
 * helpers below to reach collectors.
 */
class CreateOrderViewModel
/**
 * The injected io dispatcher is the context for every coroutine that setStateEvent starts.
 */
@Inject constructor(
    private val trip: CreateTripInterface,
    private val address: AddressesInterface,
    private val mShared: SharedPrefManager,
    private val appDao: AppDao,
    private val settingsRepo: SettingsRepo,
    private val io: CoroutineDispatcher
) : BaseViewModel() {


    // Choose Location

    private var chooseLocation = ChooseLocationRequest()
    // Always holds the same chooseLocation object. StateFlow only delivers a value that differs
    // from the stored one, so reassigning this same instance may not notify anyone; _chooseContact
    // is the flow that carries each change.
    private val _chooseLocation = MutableStateFlow(ChooseLocationRequest())
    // Replay of 1 lets a screen that starts collecting late still get the latest contacts and
    // locations.
    private val _chooseContact = MutableSharedFlow<ChooseLocationRequest>(replay = 1)
    val chooseContact = _chooseContact.asSharedFlow()

    // Replays the current drop-off list to new collectors. It is emitted only on init and in the
    // append branch of UpdateEndLocation.
    private val _allEndLocations = MutableSharedFlow<ArrayList<SelectedLocationData>>(replay = 1)
    val allEndLocations = _allEndLocations.asSharedFlow()

    // new order creation

    private var orderStep = CreateNormalTripRequest()
    // The order draft that route waypoints are read from. preparingRouteDirection takes its value
    // as orderStep.
    private val _createOrder = MutableStateFlow(CreateNormalTripRequest())
    val createOrder = _createOrder.asStateFlow()

    // Receives the "No Route" and "distance zero" route failures. Replay 1 keeps the last one for
    // a collector that arrives after it.
    private val _homeError = MutableSharedFlow<BaseResponse>(replay = 1)
    val homeError = _homeError.asSharedFlow()

    private val _packageType = MutableStateFlow(AllPackageTypeResponse())
    val packageType = _packageType.asStateFlow()

    // Without replay or buffer, an emission is dropped when no collector is active. Both the
    // create result and the UpdateOrderResponse result arrive here.
    private val _orderCreated = MutableSharedFlow<OrderDetailsResponse>()
    val orderCreated = _orderCreated.asSharedFlow()

    private val _driverOffers = MutableSharedFlow<AllDriversOffersResponse>()
    val driverOffers = _driverOffers.asSharedFlow()

    private val _acceptOffer = MutableSharedFlow<BaseResponse>()
    val acceptOffer = _acceptOffer.asSharedFlow()

    private val _rejectOffer = MutableSharedFlow<BaseResponse>()
    private val _routeDirection = MutableSharedFlow<LocationDirectionsResponse>()
    val routeDirection = _routeDirection.asSharedFlow()

    // Replays the draft after route metrics are filled, so a screen opened afterwards can still
    // read it.
    private val _orderPrepare = MutableSharedFlow<CreateNormalTripRequest>(replay = 1)
    val orderPrepare = _orderPrepare.asSharedFlow()

    private val _driverReviews = MutableSharedFlow<AllDriverReviewsResponse>()
    val driverReviews = _driverReviews.asSharedFlow()

    private val _changeAllowChat = MutableSharedFlow<OrderDetailsResponse>()
    val allowChat = _changeAllowChat.asSharedFlow()

    private val _checkCode = MutableSharedFlow<BaseResponse>()
    val checkCode = _checkCode.asSharedFlow()

    private val _routeError = MutableSharedFlow<NetworkResponse<Any, Any>>()
    val routeError = _routeError.asSharedFlow()

    private val _createError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val createError = _createError.asSharedFlow()

    private val _packageError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val packageError = _packageError.asSharedFlow()

    private val _checkCodeError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val checkCodeError = _checkCodeError.asSharedFlow()

    private val _recentSaved = MutableSharedFlow<RecentAndSavedAddressesResponse>()
    val recentSaved = _recentSaved.asSharedFlow()

    private val _selectedPhone = MutableSharedFlow<AllContactModel>()
    val selectedPhone = _selectedPhone.asSharedFlow()

    // The last element is always an isAdd placeholder. New locations are inserted just before it,
    // so the add entry stays at the end of the list.
    private val allLocation = arrayListOf<SelectedLocationData>()
    private val _newLocations = MutableSharedFlow<ArrayList<SelectedLocationData>>(replay = 1)
    val newLocations = _newLocations.asSharedFlow()

    private val _gettingLocation = MutableSharedFlow<SelectedLocationData>()
    val gettingLocation = _gettingLocation.asSharedFlow()

    private val _gettingError = MutableSharedFlow<NetworkResponse<Any, Any>>()
    val gettingError = _gettingError.asSharedFlow()

    private var _isNotify = MutableSharedFlow<UserResponse>()
    val isNotify = _isNotify.asSharedFlow()



    // Seeds the contact list with two fixed entries, ids -1 and -2, and one empty drop-off slot,
    // then publishes them. The emissions run in viewModelScope and the contact update runs on io,
    // so their relative order is not fixed.
    init {
        chooseLocation.allContacts = arrayListOf(
            AllContactModel(-1, "For Me", showLine = false),
            AllContactModel(-2, "Add Contact", showLine = true)
        )
        // Starts with one blank drop-off so the list always has a slot to fill.
        chooseLocation.allEndLocation = arrayListOf(SelectedLocationData())
        viewModelScope.launch {
            _chooseLocation.emit(chooseLocation)
            _chooseContact.emit(chooseLocation)
            _allEndLocations.emit(chooseLocation.allEndLocation)
        }
        // Makes the second seeded entry, "Add Contact", the initial requestUser.
        setStateEvent(
            CreateOrderIntent.UpdateUserContact(
                contact = chooseLocation.allContacts[1]
            )
        )

        // Initial list is [empty slot, add placeholder]. UpdateEndLocation inserts before the
        // placeholder.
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
    // concurrently, and their completion order is not fixed.
    override fun setStateEvent(state: AllStateEvent) {
        CoroutineScope(io).launch {
            when (val updateState = state) {
                is CreateOrderIntent.CreateOrder -> {
                    // Loading is shown from the start of the request flow until its completion,
                    // whether it succeeds or fails.
                    trip.createOrder(updateState.order)
                        .onStart {
                            setLoading(true)
                            Log.e(
                                "CreateOrder",
                                "Order=${updateState.order.toString()}",
                                Exception("")
                            )
                        }.onCompletion {
                            setLoading(false)
                        }
                        .collect {
                            when (it) {
                                is NetworkResponse.Success -> {
                                    // A transport-level Success can still carry a non-200 body
                                    // code. That case goes to handleBaseResponse instead of
                                    // orderCreated.
                                    if (it.body.code == 200) {
                                        Log.e("CreateOrder", "it=${it.body.data}", Exception(""))
                                        _orderCreated.emit(it.body.data)
                                    } else {
                                        handleBaseResponse(it.body)
                                    }
                                }
                                else -> {
                                    Log.e("CreateOrder", "it=${it}", Exception(""))
                                    handleNetworkResponse(it)
                                }

                            }
                        }
                }
                is CreateOrderIntent.PackageType -> {
                    // Requests package types in the app locale with no extra parameters. A 200
                    // body replaces the StateFlow value.
                    settingsRepo.getPackagesType(
                        DataQuery(
                            langCode = mShared.getSettings().getAppLocale(),
                            params = mapOf()
                        )
                    )
                        .onStart {
                            setLoading(true)
                        }.onCompletion {
                            setLoading(false)
                        }.collect {
                            when (it) {
                                is NetworkResponse.Success -> {
                                    if (it.body.code == 200) {
                                        _packageType.emit(it.body)
                                    } else {
                                        handleBaseResponse(it.body)
                                    }
                                }
                                else -> {
                                    handleNetworkResponse(it)
                                }

                            }
                        }
                }
                is CreateOrderIntent.AllDriverOffers -> {
                    // The query params are tripId combined with requestId through plus. A 200 body
                    // is emitted to driverOffers.
                    trip.allDriverOffers(
                        DataQuery(
                            params = updateState.tripId.plus(updateState.requestId)
                        )
                    )
                        .onStart {
                            setLoading(true)
                        }.onCompletion {
                            setLoading(false)
                        }.collect {
                            when (it) {
                                is NetworkResponse.Success -> {
                                    if (it.body.code == 200) {
                                        _driverOffers.emit(it.body)
                                    } else {
                                        handleBaseResponse(it.body)
                                    }
                                }
                                else -> {
                                    handleNetworkResponse(it)
                                }

                            }
                        }
                }
                is CreateOrderIntent.AcceptOffer -> {
                    // The trailing lambda turns loading on in viewModelScope. Each result is
                    // handled in a new viewModelScope coroutine, which turns loading off first.
                    trip.changeOfferStatus(true, updateState.tripRequestId) {
                        viewModelScope.launch {
                            setLoading(true)

                        }
                    }.collect {
                        viewModelScope.launch {
                            setLoading(false)
                            when (it) {
                                is NetworkResponse.Success -> {
                                    // On success with an offer, the order is fetched again through
                                    // GetOrder with the flag set to true. setStateEvent returns
                                    // Unit, which is non-null, so the elvis branch runs only when
                                    // offer is null.
                                    updateState.offer?.let { offer ->
                                        setStateEvent(
                                            CreateOrderIntent.GetOrder(
                                                updateState.tripId,
                                                updateState.tripRequestId,
                                                true
                                            )
                                        )
                                    } ?: handleBaseResponse(it.body)
                                }
                                else -> {
                                    handleNetworkResponse(it)
                                }
                            }
                        }
                    }
                }
                is CreateOrderIntent.GetOrder -> {
                    // Fetches the order in the app locale. A 200 body is routed through
                    // UpdateOrderResponse, so a fetched order reaches the same orderCreated flow
                    // as a newly created one.
                    trip.getOrder(
                        DataQuery(
                            params = updateState.tripId.plus(updateState.requestId),
                            langCode = mShared.getSettings().getAppLocale()
                        )
                    ) {
                        CoroutineScope(io).launch {
                            setLoading(true)
                        }
                    }.collect {
                        CoroutineScope(io).launch {
                            setLoading(false)
                            when (it) {
                                is NetworkResponse.Success -> {
                                    if (it.body.code == 200) {
                                        setStateEvent(
                                            CreateOrderIntent.UpdateOrderResponse(
                                                it.body.data
                                            )
                                        )
                                    } else {
                                        handleBaseResponse(it.body)
                                    }
                                }
                                else -> {
                                    handleNetworkResponse(it)
                                }
                            }
                        }
                    }
                }
                is CreateOrderIntent.RejectOffer -> {
                    // Rejection emits any Success body to _rejectOffer without checking its code.
                    // Errors go to handleNetworkResponse.
                    trip.changeOfferStatus(false, updateState.tripRequestId) {
                        viewModelScope.launch {
                            setLoading(true)

                        }
                    }.collect {
                        CoroutineScope(io).launch {
                            setLoading(false)
                            when (it) {
                                is NetworkResponse.Success -> {
                                    _rejectOffer.emit(it.body)
                                }
                                else -> {
                                    handleNetworkResponse(it)
                                }
                            }
                        }
                    }
                }
                is CreateOrderIntent.RouteDirection -> {
                    // The createOrder flag selects the waypoint source: the draft's targeted
                    // locations, or the allLocation list. The language is "en" when the app locale
                    // equals the lowercased ENGLISH name, and "ar" otherwise.
                    trip.getLocationDirection(
                        start = updateState.startPoint,
                        end = updateState.endPoint,
                        waypoints = if (updateState.createOrder) {
                            gettingWaypoints(_createOrder.value)
                        } else {
                            // first() suspends until _newLocations has a value. Its replay of 1,
                            // filled during init, normally makes the value available at once.
                            gettingDummyWaypoints(_newLocations.first())
                        },
                        language = if (mShared.getSettings()
                                .getAppLocale() == AppLocal.ENGLISH.name.lowercase()
                        ) "en" else "ar",
                        onStart = {
                            viewModelScope.launch {
                                setLoading(true)
                            }
                        }).collect {
                        viewModelScope.launch {
                            setLoading(false)
                            when (it) {
                                is NetworkResponse.Success -> {
                                    // A successful directions body is turned into draft metrics.
                                    // Any failure goes to handleError, not handleNetworkResponse.
                                    preparingRouteDirection(it.body)
                                }
                                else -> {
                                    handleError(it)
                                }
                            }
                        }
                    }
                }
                is CreateOrderIntent.ChangeAllowChatStatus -> {
                    // The order id passed here is tripId plus requestId. Loading is switched by
                    // the repository's onStart and onComplete callbacks.
                    trip.changeAllowChatStatus(
                        oderId = updateState.tripId.plus(updateState.requestId),
                        allow = updateState.allow,
                        onStart = {
                            setLoading(true)
                        },
                        onComplete = {
                            setLoading(false)
                        }
                    ).collect {
                        when (it) {
                            is NetworkResponse.Success -> {
                                if (it.body.code == 200) {
                                    _changeAllowChat.emit(it.body.data)
                                } else {
                                    handleBaseResponse(it.body)
                                }
                            }
                            else -> {
                                handleNetworkResponse(it)
                            }

                        }
                    }
                }
                is CreateOrderIntent.CheckCode -> {
                    // Loading is tied to the repository callbacks. Only a body with code 200
                    // reaches checkCode.
                    trip.checkCode(
                        "",
                        onStart = {
                            setLoading(true)
                        },
                        onComplete = {
                            setLoading(false)
                        }
                    ).collect {
                        when (it) {
                            is NetworkResponse.Success -> {
                                if (it.body.code == 200) {
                                    _checkCode.emit(it.body)
                                } else {
                                    handleBaseResponse(it.body)
                                }
                            }
                            else -> {
                                handleNetworkResponse(it)
                            }

                        }
                    }
                }
                is CreateOrderIntent.AllDriverReviews -> {
                    // Reviews for the given id are emitted on any transport-level Success, without
                    // checking the body code.
                    trip.allDriverReviews(id = updateState.id, onStart = {
                        setLoading(true)
                    },
                        onComplete = {
                            setLoading(false)
                        }).collect {
                        when (it) {
                            is NetworkResponse.Success -> {
                                _driverReviews.emit(it.body)
                            }
                            else -> {
                                handleNetworkResponse(it)
                            }

                        }
                    }
                }
                is CreateOrderIntent.UpdateNotify -> {
                    // Sends the date and timezone. Success and failure go to the base class
                    // handlers handleSuccess and handleError, not to a flow of this class.
                    address.updateNotify(
                        date = updateState.date,
                        timeZone = updateState.timezone,
                        onStart = {
                            setLoading(true)
                        }) {
                        setLoading(false)
                    }.collect {
                        when (it) {
                            is NetworkResponse.Success -> {
                                handleSuccess(it.body)
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    }
                }
                is CreateOrderIntent.GetAllLocations -> {
                    appDao.getAllLocations()
                }
                is CreateOrderIntent.UpdateContacts -> _chooseContact.emit(chooseLocation)
                is CreateOrderIntent.UpdatePickLocations -> {
                    // Replaces the whole pickup list, then republishes the same chooseLocation
                    // instance.
                    chooseLocation.allPickLocation = updateState.value
                    _chooseLocation.value = (chooseLocation)
                    _chooseContact.emit(chooseLocation)
                }
                is CreateOrderIntent.UpdateUserContact -> {
                    chooseLocation.requestUser = updateState.contact
                    _chooseLocation.value = (chooseLocation)
                    _chooseContact.emit(chooseLocation)
                }
                is CreateOrderIntent.UpdateEndLocation -> {
                    // There are two modes. For a new trip, the drop-off list is replaced by this
                    // single value, and the value is mirrored into allLocation and the draft.
                    // Otherwise the value is appended to the drop-off list.
                    if (updateState.isFromCreateNewTrip) {
                        chooseLocation.allEndLocation.clear()
                        chooseLocation.allEndLocation.add(updateState.value)
                        // Inserting at size - 1 keeps the add placeholder last. For example,
                        // [empty, add] has size 2, so X goes to index 1 and the list becomes
                        // [empty, X, add].
                        allLocation.add(
                            allLocation.size - 1,
                            SelectedLocationData(
                                lat = updateState.value.lat,
                                lng = updateState.value.lng,
                                address = updateState.value.address
                            )
                        )
                        _newLocations.emit(allLocation)
                        // copy leaves orderStep unchanged. Only _createOrder receives the new
                        // object, with start_location built from this value's address, lat and
                        // lng.
                        _createOrder.emit(
                            orderStep.copy(
                                start_location = ReachReceiverRequest(
                                    receiver_address = updateState.value.address,
                                    receiver_lat = updateState.value.lat,
                                    receiver_lng = updateState.value.lng,
                                )
                            )
                        )
                    } else {
                        // Appending grows the drop-off list by one each time. Duplicates are not
                        // checked.
                        chooseLocation.allEndLocation.add(updateState.value)
                        _chooseLocation.emit(chooseLocation)
                        _allEndLocations.emit(chooseLocation.allEndLocation)
                    }
                }
                is CreateOrderIntent.UpdateOrderResponse -> {
                    // Republishes a fetched order on orderCreated, the flow that create-order
                    // collectors already watch.
                    _orderCreated.emit(updateState.value)
                }
                is CreateOrderIntent.DeleteContact -> {
                    // Removal is by equality. If no matching contact exists, nothing is removed,
                    // but the list is republished anyway.
                    chooseLocation.allContacts.remove(updateState.value)
                    _chooseContact.emit(chooseLocation)
                }

                is CreateOrderIntent.ValidateText ->
                    validateText(
                        updateState.value
                    )
                is CreateOrderIntent.GetFromLocationUrl -> {
                    // Runs only when a maps key is stored. With a null key, nothing is requested,
                    // loading is not shown and no error is emitted.
                    mShared.getSettings().getMapsKey()?.let {
                        trip.getLocationFromLink(
                            shortUrl = updateState.url,
                            id = updateState.id,
                            mapsKey = it,
                            locale = if (mShared.getSettings()
                                    .getAppLocale() == AppLocal.ENGLISH.name.lowercase()
                            ) "en" else "ar",
                            onStart = {
                                CoroutineScope(io).launch {
                                    setLoading(true)
                                }
                            }).collect {
                            CoroutineScope(io).launch {
                                setLoading(false)
                                when (it) {
                                    is NetworkResponse.Success -> {
                                        // Only the first geocoding result is used. Its location
                                        // gives lat and lng, and the north-east corner of its
                                        // viewport gives the two extra coordinates, tagged with
                                        // isStart.
                                        _gettingLocation.emit(
                                            SelectedLocationData(
                                                it.body.results[0].geometry.location.lat,
                                                it.body.results[0].geometry.location.lng,
                                                it.body.results[0].formatted_address,
                                                it.body.results[0].geometry.viewport.northeast.lat,
                                                it.body.results[0].geometry.viewport.northeast.lng,
                                                isStart = updateState.isStart
                                            )
                                        )
                                    }
                                    is NetworkResponse.NetworkError -> {
                                        // Every failure kind is forwarded unchanged to
                                        // gettingError, so the screen handles link errors
                                        // separately from the shared base handlers.
                                        _gettingError.emit(it)
                                    }
                                    is NetworkResponse.ApiError -> {
                                        _gettingError.emit(it)
                                    }
                                    is NetworkResponse.UnknownError -> {
                                        _gettingError.emit(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    // Joins every targeted location except the last one into a "lat,lng|lat,lng" waypoint string
    private fun gettingWaypoints(value: CreateNormalTripRequest): String? {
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
    private fun gettingDummyWaypoints(value: ArrayList<SelectedLocationData>): String? {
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
    private fun preparingRouteDirection(data: LocationDirectionsResponse) {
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
