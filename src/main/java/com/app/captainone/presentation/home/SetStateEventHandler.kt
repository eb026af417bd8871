/*
 * Dispatches one home-screen event. For a RetryRequest it first re-dispatches every entry in
 * model.mRetryList through setStateEvent, then sends the event to the model's event channel and
 * launches a coroutine in the caller's scope that matches the event type. Offer and profile jobs
 * go to secondIn, and all other jobs go to launchIn. The cancel-reason and cancel-trip
 * branches collect their flows inline. On success they emit the body and pass a matching
 * ClientHomeIntent to clearEvent. On failure they pass that intent to addEvent and emit the
 * response to the error flow.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps one model and one event, so each dispatch builds a new handler.
 */
class SetStateEventHandler(

    private val model: ClientHomeViewModel, private val event: BaseViewModel.AllStateEvent
) {
    /**
     * Suspends because sending to the channel can wait until the channel accepts the event; the
     * launched jobs themselves run independently of this call.
     */
    suspend fun run(scope: CoroutineScope) {
        if (event is BaseViewModel.AllStateEvent.RetryRequest) {
            // Re-dispatch every pending request kept for retry
            val size = model.mRetryList.size
            for (i in 0 until size) {
                model.setStateEvent(model.mRetryList[i])
            }
        }
        model._eventChannel.send(event)
        model._eventChannel.onReceive
        // The when has no else branch, so event types not listed here are only sent to the channel
        // and start no job.
        when (event) {
            is ClientHomeIntent.GetAllOffers -> {
                // Offers and profile jobs are handed to secondIn rather than launchIn,
                // keeping them apart from the notification and trip jobs.
                model.secondIn = scope.launch { getAllOffers(model, event) }
            }

            is ClientHomeIntent.GetUserProfile -> {
                model.secondIn = scope.launch { getUserProfile(model, event) }
            }

            is ClientHomeIntent.GetAllNotifications -> {
                model.launchIn = scope.launch {
                    getAllNotifications(model, event)
                }
            }

            is ClientHomeIntent.DeleteAllNotifications -> {
                model.launchIn = scope.launch {
                    deleteAllNotifications(model)
                }
            }

            is ClientHomeIntent.ShowSingleNotification -> {
                model.launchIn = scope.launch {
                    ShowSingleNotificationAction(model, event)()
                }
            }

            is ClientHomeIntent.DeleteSingleNotification -> {
                model.launchIn = scope.launch {
                    DeleteSingleNotificationAction(model, event)()
                }
            }

            is ClientHomeIntent.ConfirmScheduleTrip -> {
                model.launchIn = scope.launch {
                    ConfirmScheduleTripAction(model, event)()
                }
            }

            is ClientHomeIntent.GetAllCancelReason -> {
                model.launchIn = scope.launch {
                    // Every emission of the flow is handled, so a flow that emits several
                    // responses triggers the success or failure step once for each.
                    model.general.getAllCancelReason(
                        event.orderId.orEmpty()
                    ).collect { response ->
                        if (response is NetworkResponse.Success) {
                            model._cancelReason.emit((response.body))
                            // The intent is rebuilt from the same orderId so that it matches the
                            // one recorded by addEvent on an earlier failure.
                            model.clearEvent(ClientHomeIntent.GetAllCancelReason(event.orderId))
                        } else {
                            model.addEvent(ClientHomeIntent.GetAllCancelReason(event.orderId))
                            model._error.emit((response))
                        }
                    }
                }
            }

            is ClientHomeIntent.ClientCancelTrip -> {
                model.launchIn = scope.launch {
                    model.home.clientCancelOrder(
                        orderId = event.orderId.orEmpty(),
                        cancelId = event.cancel_reason_id,
                        review = event.review,
                        orderType = event.orderType
                    ).collect { response ->
                        if (response is NetworkResponse.Success) {
                            model._cancelTrip.emit((response.body))
                            // All four fields are copied so the cleared intent equals the one
                            // addEvent stored on failure.
                            model.clearEvent(
                                ClientHomeIntent.ClientCancelTrip(
                                    orderId = event.orderId,
                                    orderType = event.orderType,
                                    cancel_reason_id = event.cancel_reason_id,
                                    review = event.review
                                )
                            )
                        } else {
                            model.addEvent(
                                ClientHomeIntent.ClientCancelTrip(
                                    orderId = event.orderId,
                                    orderType = event.orderType,
                                    cancel_reason_id = event.cancel_reason_id,
                                    review = event.review
                                )
                            )
                            model._error.emit((response))
                        }
                    }
                }
            }

            is ClientHomeIntent.GettingOrderDetails -> {
                model.launchIn = scope.launch {
                    gettingOrderDetails(model, event)
                }
            }
        }
    }
}
