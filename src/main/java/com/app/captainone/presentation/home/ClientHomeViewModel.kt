/*
 * View model of the home screens (home map, profile, notifications). Each intent goes through
 * SetStateEventHandler on the io dispatcher; the request helpers below collect a repository flow,
 * emit a success body on its flow and clear the intent, or keep the intent for retry and emit the
 * response on the error flow.
 */
package com.app.captainone.presentation.home

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.general.GeneralInterface
import com.app.captainone.repos.home.HomeInterface
import com.app.captainone.repos.order_details.OrderDetailsInterface
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Built by Hilt through the factory that ClientHomeViewModel_HiltModules registers; the
 * repositories are internal so the top-level request helpers in this file can call them.
 */
@HiltViewModel
class ClientHomeViewModel @Inject constructor(
    internal val home: HomeInterface,
    internal val rewards: RewardsAndOffersRepo,
    internal val general: GeneralInterface,
    internal val details: OrderDetailsInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /** Conflated, so sending never waits for a receiver. */
    internal val _eventChannel = Channel<AllStateEvent>(Channel.CONFLATED)

    /**
     * Each flow has no replay and no buffer, so a result emitted while no screen is collecting is
     * dropped, and emit suspends until every current collector has taken it.
     */
    internal val _allOffers = MutableSharedFlow<BaseResponse>()
    val allOffers = _allOffers.asSharedFlow()

    internal val _userProfile = MutableSharedFlow<UserResponse>()
    val userProfile = _userProfile.asSharedFlow()

    /**
     * Fed both by a notification page and by the delete answer, so a collector gets either body on
     * the same flow.
     */
    internal val _allNotifications = MutableSharedFlow<AllNotificationResponse>()
    val allNotifications = _allNotifications.asSharedFlow()

    internal val _singleNotifications = MutableSharedFlow<SingleNotificationResponse>()
    val singleNotifications = _singleNotifications.asSharedFlow()

    internal val _confirmScheduleTrip = MutableSharedFlow<SingleNotificationResponse>()
    val confirmScheduleTrip = _confirmScheduleTrip.asSharedFlow()

    internal val _orderDetails = MutableSharedFlow<OrderDetailsResponse>()
    val orderDetails = _orderDetails.asSharedFlow()

    internal val _cancelReason = MutableSharedFlow<AllCancelReasonResponse>()
    val cancelReason = _cancelReason.asSharedFlow()

    internal val _cancelTrip = MutableSharedFlow<BaseResponse>()
    val cancelTrip = _cancelTrip.asSharedFlow()

    /**
     * Each call starts its own coroutine, so two intents can run at once and their results arrive
     * in the order their requests finish; all of them are cancelled with viewModelScope when the
     * ViewModel is cleared.
     */
    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            SetStateEventHandler(this@ClientHomeViewModel, state).run(this)
        }
    }
}

/** Emits a success body through [onSuccess] and clears the event, or keeps it and emits the error. */
private suspend fun <T> ClientHomeViewModel.handle(
    response: NetworkResponse<T, *>,
    event: BaseViewModel.AllStateEvent,
    onSuccess: suspend (T) -> Unit
) {
    // Any response other than Success, whatever its kind, takes the failure path.
    if (response is NetworkResponse.Success) {
        onSuccess(response.body)
        // Runs only after onSuccess has returned, so the intent is cleared once the body has been
        // handed to the flow's collectors.
        clearEvent(event)
    } else {
        addEvent(event)
        _error.emit(response)
    }
}

internal suspend fun getAllOffers(model: ClientHomeViewModel, event: ClientHomeIntent.GetAllOffers) {
    model.home.getAllOffers().collect { model.handle(it, event) { body -> model._allOffers.emit(body) } }
}

internal suspend fun getUserProfile(model: ClientHomeViewModel, event: ClientHomeIntent.GetUserProfile) {
    // A null lat or lng is sent as an empty string rather than stopping the request.
    model.home.getUserProfile(event.lat.orEmpty(), event.lng.orEmpty())
        .collect { model.handle(it, event) { body -> model._userProfile.emit(body) } }
}

/**
 * The page number goes to the repository unchanged.
 */
internal suspend fun getAllNotifications(model: ClientHomeViewModel, event: ClientHomeIntent.GetAllNotifications) {
    model.home.getAllNotifications(event.page)
        .collect { model.handle(it, event) { body -> model._allNotifications.emit(body) } }
}

/**
 * Takes no event argument and uses the single DeleteAllNotifications object both for clearing and
 * for queuing.
 */
internal suspend fun deleteAllNotifications(model: ClientHomeViewModel) {
    model.home.deleteAllNotifications().collect {
        model.handle(it, ClientHomeIntent.DeleteAllNotifications) { body -> model._allNotifications.emit(body) }
    }
}

internal suspend fun gettingOrderDetails(model: ClientHomeViewModel, event: ClientHomeIntent.GettingOrderDetails) {
    // A null order_id becomes an empty string; orderType is passed through unchanged.
    model.details.gettingOrderDetails(event.order_id.orEmpty(), event.orderType)
        .collect { model.handle(it, event) { body -> model._orderDetails.emit(body) } }
}
