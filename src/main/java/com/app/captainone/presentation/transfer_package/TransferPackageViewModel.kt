/*
 * Drives a step-by-step flow for building and submitting a package transfer order. The UI sends
 * intents to setStateEvent, which updates the pickup and drop-off locations, contacts, package,
 * payment and schedule on one shared request object held in a state flow. Confirming the drop-off
 * step fetches a driving route between the two saved locations. preparingRouteDirection then fills
 * in the route points, distances and durations and publishes the finished request. Failed network
 * calls are passed to addEvent and emitted as errors, and RetryRequest later replays every entry
 * in mRetryList.
 */
package com.app.captainone.presentation.transfer_package

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.create_order.CreateTransferPackageRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order.AllPackageType
import com.app.captainone.repos.trip.CreateTripInterface
import com.app.captainone.utils.CommonUtil
import com.google.android.gms.maps.model.LatLng
import com.app.captainone.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Built with a preference manager for the signed-in user's phone data, a trip repository for
 * network calls, and the dispatcher that every intent runs on.
 */
@HiltViewModel
class TransferPackageViewModel @Inject constructor(
    private val mShared: SharedPrefManager,
    private val create: CreateTripInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Holds the order being built. Each handler reads its value into orderStep, changes fields on
     * that same object, and emits it back.
     */
    private val _createTransfer = MutableStateFlow(CreateTransferPackageRequest())
    /**
     * Emits the request once preparingRouteDirection has added route data. It emits even when no
     * route was returned.
     */
    private val _transferRoute = MutableSharedFlow<CreateTransferPackageRequest>()
    val transferRoute = _transferRoute.asSharedFlow()

    /**
     * Tracks the current screen of the flow. UpdateTransferLocation and GoingFragmentBack both
     * branch on this value.
     */
    private val _stepper = MutableStateFlow<TransferStepper>(TransferStepper.StartTransferStep)
    val stepper = _stepper.asStateFlow()

    private val _fromTransfer = MutableStateFlow(SelectedLocationData())
    val fromTransfer = _fromTransfer.asStateFlow()

    private val _toTransfer = MutableStateFlow(SelectedLocationData())
    val toTransfer = _toTransfer.asStateFlow()

    /**
     * Last map location picked by the user. It is kept apart from the pickup and drop-off
     * locations until the UI confirms which one it is.
     */
    private val _resultLocation = MutableStateFlow(SelectedLocationData())
    val resultLocation = _resultLocation.asStateFlow()

    /**
     * Route failures use this flow instead of the shared _error flow, so the UI can tell them
     * apart from other errors.
     */
    private val _routeError = MutableSharedFlow<NetworkResponse<Any, Any>>()
    val routeError = _routeError.asSharedFlow()

    private val _routeDirection = MutableSharedFlow<LocationDirectionsResponse>()
    val routeDirection = _routeDirection.asSharedFlow()

    private val _createOrder = MutableSharedFlow<OrderDetailsResponse>()
    val createOrder = _createOrder.asSharedFlow()

    private val _packageType = MutableStateFlow(AllPackageTypeResponse())
    val packageType = _packageType.asStateFlow()

    private val _selectedPackage = MutableStateFlow(AllPackageTypeResponse.AllPackageTypeModel())
    val selectedPackage = _selectedPackage.asStateFlow()

    /**
     * Working reference to the request. It is reset from _createTransfer.value before every
     * change, so a change always applies to the current object.
     */
    private var orderStep = CreateTransferPackageRequest()

    init {
        // Loads the transfer package list as soon as the view model is created.
        setStateEvent(TransferPackageIntent.GetAllCarPackages)
    }

    /**
     * Handles each intent in a new coroutine on the io dispatcher. Intents can overlap, and later
     * writes to orderStep replace earlier ones.
     */
    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            try {
                when (state) {
                    is TransferPackageIntent.GetAllCarPackages -> {
                        // On failure, the intent is passed to addEvent so RetryRequest can run it
                        // again. It is then emitted on _error, and return@collect skips the
                        // success branch for that emission only.
                        launchIn = launch {
                                val response = create.getAllCarPackages(
                                    AllPackageType.TRANSFER_PACKAGE
                                )
                                response.collect {
                                    if (it !is NetworkResponse.Success) {
                                        addEvent(TransferPackageIntent.GetAllCarPackages)
                                        _error.emit(it)
                                        return@collect
                                    }
                                    _packageType.emit(it.body)
                                    // Clears the pending retry entry once a package list arrives.
                                    clearEvent(TransferPackageIntent.GetAllCarPackages)
                                }
                            }
                    }

                    is TransferPackageIntent.CreateTransferOrder -> {
                        // Adds the budget and description to the accumulated request just before
                        // it is sent.
                        orderStep = _createTransfer.value
                        orderStep.open_budget = state.budget
                        orderStep.description = state.description
                        launchIn = launch {
                                val response = create.createTransferPackage(
                                    orderStep
                                )
                                response.collect {
                                    if (it !is NetworkResponse.Success) {
                                        addEvent(
                                            TransferPackageIntent.CreateTransferOrder(
                                                state.budget,
                                                state.description
                                            )
                                        )
                                        _error.emit(it)
                                        return@collect
                                    }
                                    _createOrder.emit(it.body)
                                    // clearEvent receives a new intent instance built from the
                                    // same budget and description, not the one that started the
                                    // request.
                                    clearEvent(
                                        TransferPackageIntent.CreateTransferOrder(
                                            state.budget,
                                            state.description
                                        )
                                    )
                                }
                            }
                    }

                    is TransferPackageIntent.UpdateTransferLocation -> {
                        // A picked location goes to pickup or drop-off depending on the current
                        // step. On any other step it is dropped.
                        when (_stepper.value) {
                            is TransferStepper.FromTransferStep -> {
                                _fromTransfer.emit(state.location)
                            }
                            is TransferStepper.ToTransferStep -> {
                                _toTransfer.emit(state.location)
                            }
                            else -> {

                            }
                        }
                    }

                    is TransferPackageIntent.UpdateSelectedMapLocation -> {
                        _resultLocation.emit(state.location)
                    }

                    is TransferPackageIntent.UpdateFromContact -> {
                        // The phone code always comes from the signed-in user. The number falls
                        // back to the user's full phone when the chosen contact has none.
                        orderStep = _createTransfer.value
                        orderStep.client_contact_number_code = mShared.userData.phone_code
                        orderStep.client_contact_number = state.contact.phone
                            ?: mShared.userData.phone_complete_form
                        orderStep.sender_name = state.contact.name
                        // Copies the current pickup location into the request so later steps and
                        // the route lookup can read it.
                        orderStep.start_location = _fromTransfer.value
                        _createTransfer.emit(orderStep)
                    }

                    is TransferPackageIntent.ConfirmFromStep -> {
                        // Confirming pickup saves the sender name and location, then moves the
                        // flow to the drop-off step.
                        orderStep = _createTransfer.value
                        orderStep.sender_name = state.senderName
                        orderStep.start_location = _fromTransfer.value
                        _createTransfer.emit(orderStep)
                        _stepper.emit(TransferStepper.ToTransferStep)
                    }

                    is TransferPackageIntent.UpdateToContact -> {
                        orderStep = _createTransfer.value
                        orderStep.receiver_contact = state.contact.phone
                            ?: mShared.userData.phone_complete_form
                        orderStep.receiver_name = state.contact.name
                        orderStep.end_location = _toTransfer.value
                        _createTransfer.emit(orderStep)
                    }

                    is TransferPackageIntent.ConfirmToStep -> {
                        // Keeps any receiver number set earlier by UpdateToContact. Otherwise it
                        // uses the user's own full phone number.
                        orderStep = _createTransfer.value
                        orderStep.receiver_name = state.receivingName
                        orderStep.receiver_contact = _createTransfer.value.receiver_contact
                            ?: mShared.userData.phone_complete_form
                        orderStep.end_location = _toTransfer.value
                        _createTransfer.emit(orderStep)
                        // Re-enters setStateEvent, so the route request runs in its own coroutine
                        // after the drop-off data is stored.
                        setStateEvent(TransferPackageIntent.GetRouteDirection)
                    }

                    is TransferPackageIntent.UpdatePaymentType -> {
                        orderStep = _createTransfer.value
                        orderStep.payment_type = state.payment.str
                        _createTransfer.emit(orderStep)
                    }

                    is TransferPackageIntent.UpdateTransferDate -> {
                        orderStep = _createTransfer.value
                        // A null date means the order is not scheduled (0). Any date sets the flag
                        // to 1 and saves it as scheduled_at.
                        orderStep.is_scheduled = if (state.date == null) 0 else 1
                        orderStep.scheduled_at = state.date
                        _createTransfer.emit(orderStep)
                    }

                    is TransferPackageIntent.GetRouteDirection -> {
                        secondIn = launch {
                                // Origin and destination are sent as "lat,lng" strings built from
                                // orderStep. A missing location yields the text "null,null".
                                create.getAllDirectionsPoints(
                                    "driving",
                                    "less_driving",
                                    "${orderStep.start_location?.lat},${orderStep.start_location?.lng}",
                                    "${orderStep.end_location?.lat},${orderStep.end_location?.lng}",
                                    null
                                ).collect {

                                    if (it !is NetworkResponse.Success) {
                                        addEvent(TransferPackageIntent.GetRouteDirection)
                                        _routeError.emit(it)
                                        return@collect
                                    }

                                    // Only a successful route moves the flow to the description
                                    // step. The route is prepared and sent to the UI before the
                                    // retry entry is cleared.
                                    _stepper.emit(TransferStepper.DescTransferStep)
                                    preparingRouteDirection(it.body)
                                    _routeDirection.emit(it.body)
                                    clearEvent(TransferPackageIntent.GetRouteDirection)
                                }
                            }
                    }

                    is TransferPackageIntent.ChangeTransferStep -> {
                        _stepper.emit(state.step)
                    }

                    is TransferPackageIntent.GoingFragmentBack -> {
                        // Each step goes back one step. Going back from the start step emits
                        // BackTransferStep, which the UI can treat as leaving the flow. Any other
                        // step is ignored.
                        when (_stepper.value) {
                            is TransferStepper.StartTransferStep -> {
                                _stepper.emit(TransferStepper.BackTransferStep)
                            }
                            is TransferStepper.FromTransferStep -> {
                                _stepper.emit(TransferStepper.StartTransferStep)
                            }
                            is TransferStepper.ToTransferStep -> {
                                _stepper.emit(TransferStepper.FromTransferStep)
                            }
                            is TransferStepper.DescTransferStep -> {
                                _stepper.emit(TransferStepper.ToTransferStep)
                            }
                            else -> {

                            }
                        }
                    }

                    is AllStateEvent.RetryRequest -> {
                        // Replays every stored intent. Each replay starts its own coroutine
                        // through setStateEvent.
                        for (i in 0 until mRetryList.size) {
                            setStateEvent(mRetryList[i])
                        }
                    }

                    is TransferPackageIntent.UpdateSelectedPackage -> {
                        // Publishes the chosen package for the UI and saves its id on the request
                        // as vehicle_package_id.
                        _selectedPackage.emit(state.selected)
                        orderStep = _createTransfer.value
                        orderStep.vehicle_package_id = state.selected.id
                        _createTransfer.emit(orderStep)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    // Fills the order's expected route, distances and durations from the first route's legs.
    private fun preparingRouteDirection(data: LocationDirectionsResponse) {
        // Runs on viewModelScope rather than the io scope that calls it, so this work ends when
        // the view model is cleared.
        viewModelScope.launch {
            orderStep = _createTransfer.value
            // Clears the previous route first so a repeated lookup does not add to old points. If
            // expected_route is null, nothing is stored.
            orderStep.expected_route?.clear()
            if (data.routes.isNotEmpty()) {
                // Decodes the first route's overview polyline into LatLng points in the order they
                // are decoded.
                CommonUtil.decodePoly(data.routes[0].overview_polyline.points).map {
                    orderStep.expected_route?.add(LatLng(it.latitude, it.longitude))
                }
                data.routes[0].legs.also {
                    // Minimum values come from the first leg and maximum values from the last leg.
                    // With legs of 3500 and 8000 the distances are 3.5 and 8.0, and
                    // approx_distance is (8.0 + 3.5) / 2 = 5.75. A route with one leg gives equal
                    // minimum and maximum.
                    orderStep.min_expected_distance = it[0].distance.value / 1000F
                    orderStep.max_expected_distance = it[it.lastIndex].distance.value / 1000F
                    orderStep.min_expected_time = it[0].duration.value
                    orderStep.max_expected_time = it[it.lastIndex].duration.value

                    orderStep.approx_distance =
                        (orderStep.max_expected_distance!! + orderStep.min_expected_distance!!) / 2F
                    // Only the last leg's duration is used here, divided by 60. For example, 1800
                    // gives 30.0.
                    orderStep.actual_order_duration = it[it.lastIndex].duration.value / 60F
                    orderStep.actual_distance =
                        (orderStep.max_expected_distance!! + orderStep.min_expected_distance!!) / 2F
                }
            }
            // Emits the updated request whether or not any route was found. With no routes, only
            // the cleared route list has changed.
            _transferRoute.emit(orderStep)
        }
    }

}
