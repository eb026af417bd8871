/*
 * View model shared by the order details screens (live order, bottom panels, rating). Intents go
 * through runStateEvent (SetStateEventBlock) on the io dispatcher: the order goes to orderDetails
 * and updateOrderDetails (first load; both keep the latest for screens that start later) or to
 * updateOrderDetails only (refresh), the driver's timing from the tracking socket to
 * timingArrive, a call request to callDriver, a sent rating to sendRate, and chat offers to
 * acceptChatOffer / rejectChatOffer. Failed requests are kept for retry and emitted on error.
 */
package com.app.captainone.presentation.order_details

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.locationTracker.DriverTrackingModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.chat.ClientChatInterface
import com.app.captainone.repos.order_details.OrderDetailsInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    internal val details: OrderDetailsInterface,
    internal val chat: ClientChatInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    internal val _orderDetails = MutableSharedFlow<OrderDetailsResponse>(replay = 1)
    val orderDetails = _orderDetails.asSharedFlow()

    internal val _updateOrderDetails = MutableSharedFlow<OrderDetailsResponse>(replay = 1)
    val updateOrderDetails = _updateOrderDetails.asSharedFlow()

    internal val _sendRate = MutableSharedFlow<NetworkResponse<OrderDetailsResponse, *>>()
    val sendRate = _sendRate.asSharedFlow()

    internal val _callDriver = MutableSharedFlow<BaseResponse>()
    val callDriver = _callDriver.asSharedFlow()

    internal val _timingArrive = MutableSharedFlow<DriverTrackingModel>()
    val timingArrive = _timingArrive.asSharedFlow()

    internal val _acceptChatOffer = MutableSharedFlow<BaseResponse>()
    val acceptChatOffer = _acceptChatOffer.asSharedFlow()

    internal val _rejectChatOffer = MutableSharedFlow<BaseResponse>()
    val rejectChatOffer = _rejectChatOffer.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) { runStateEvent(this@OrderDetailsViewModel, state) }
    }
}

/** Emits a success body through [onSuccess] and clears the event, or keeps it and emits the error. */
private suspend fun <T> OrderDetailsViewModel.handle(
    response: NetworkResponse<T, *>,
    event: BaseViewModel.AllStateEvent,
    onSuccess: suspend (T) -> Unit
) {
    if (response is NetworkResponse.Success) {
        onSuccess(response.body)
        clearEvent(event)
    } else {
        addEvent(event)
        _error.emit(response)
    }
}

internal suspend fun gettingOrderDetails(viewModel: OrderDetailsViewModel, event: OrderDetailsIntent.GettingOrderDetails) {
    viewModel.details.gettingOrderDetails(event.order_id.orEmpty(), event.orderType)
        .collect {
            viewModel.handle(it, event) { body ->
                viewModel._orderDetails.emit(body)
                viewModel._updateOrderDetails.emit(body)
            }
        }
}

internal suspend fun gettingOrderDetailsUpdate(viewModel: OrderDetailsViewModel, event: OrderDetailsIntent.GettingOrderDetailsUpdate) {
    viewModel.details.gettingOrderDetails(event.order_id.orEmpty(), event.orderType)
        .collect { viewModel.handle(it, event) { body -> viewModel._updateOrderDetails.emit(body) } }
}

internal suspend fun sendDriverTiming(event: OrderDetailsIntent.SendDriverTiming, viewModel: OrderDetailsViewModel) {
    viewModel._timingArrive.emit(event.driver)
}

internal suspend fun callDriver(viewModel: OrderDetailsViewModel, event: OrderDetailsIntent.CallDriver) {
    viewModel.details.callDriver(event.orderId)
        .collect { viewModel.handle(it, event) { body -> viewModel._callDriver.emit(body) } }
}

internal suspend fun sendClientRating(viewModel: OrderDetailsViewModel, event: OrderDetailsIntent.SendClientRating) {
    viewModel.details.sendClientRating(
        event.orderId.orEmpty(), event.orderType ?: ClientOrderType.NORMAL_TRIP,
        event.driverId.orEmpty(), event.review.orEmpty(), event.rate
    ).collect { response ->
        viewModel.handle(response, event) { viewModel._sendRate.emit(response) }
    }
}

internal suspend fun acceptDriverOffer(viewModel: OrderDetailsViewModel, event: OrderDetailsIntent.AcceptDriverOffer) {
    viewModel.chat.acceptOfferMessage(event.orderId, event.messageId)
        .collect { viewModel.handle(it, event) { body -> viewModel._acceptChatOffer.emit(body) } }
}
