/*
 * Dispatches one home-screen event. For a RetryRequest it first re-dispatches every entry in
 * model.mRetryList through setStateEvent, then sends the event to the model's event channel and
 * launches a coroutine in the caller's scope that matches the event type. Offer and profile jobs
 * go to setSecondIn, and all other jobs go to setLaunchIn. The cancel-reason and cancel-trip
 * branches collect their flows inline. On success they emit the body and pass a matching
 * GeneralClientIntent to clearEvent. On failure they pass that intent to addEvent and emit the
 * response to the error flow.
 */
package com.app.captainone.presentation.home

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.general.GeneralClientIntent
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
                // Offers and profile jobs are handed to setSecondIn rather than setLaunchIn,
                // keeping them apart from the notification and trip jobs.
                model.setSecondIn(scope.launch { getAllOffers(model, event) })
            }

            is ClientHomeIntent.GetUserProfile -> {
                model.setSecondIn(scope.launch { getUserProfile(model, event) })
            }

            is ClientHomeIntent.GetAllNotifications -> {
                model.setLaunchIn(scope.launch {
                    getAllNotifications(model, event)
                })
            }

            is ClientHomeIntent.DeleteAllNotifications -> {
                model.setLaunchIn(scope.launch {
                    deleteAllNotifications(model)
                })
            }

            is ClientHomeIntent.ShowSingleNotification -> {
                model.setLaunchIn(scope.launch {
                    showSingleNotification(model, event)
                })
            }

            is ClientHomeIntent.DeleteSingleNotification -> {
                model.setLaunchIn(scope.launch {
                    deleteSingleNotification(model, event)
                })
            }

            is ClientHomeIntent.ConfirmScheduleTrip -> {
                model.setLaunchIn(scope.launch {
                    confirmScheduleTrip(model, event)
                })
            }

            is ClientHomeIntent.GetAllCancelReason -> {
                model.setLaunchIn(scope.launch {
                    // Every emission of the flow is handled, so a flow that emits several
                    // responses triggers the success or failure step once for each.
                    model.general.getAllCancelReason(
                        event.orderId
                    ).collect { response ->
                        if (response is NetworkResponse.Success) {
                            model._cancelReason.emit((response.body))
                            // The intent is rebuilt from the same orderId so that it matches the
                            // one recorded by addEvent on an earlier failure.
                            model.clearEvent(GeneralClientIntent.GetAllCancelReason(event.orderId))
                        } else {
                            model.addEvent(GeneralClientIntent.GetAllCancelReason(event.orderId))
                            model._error.emit((response))
                        }
                    }
                })
            }

            is ClientHomeIntent.ClientCancelTrip -> {
                model.setLaunchIn(scope.launch {
                    model.home.clientCancelOrder(
                        orderId = event.orderId,
                        cancel_reason_id = event.cancel_reason_id,
                        review = event.review,
                        orderType = event.orderType
                    ).collect { response ->
                        if (response is NetworkResponse.Success) {
                            model._cancelTrip.emit((response.body))
                            // All four fields are copied so the cleared intent equals the one
                            // addEvent stored on failure.
                            model.clearEvent(
                                GeneralClientIntent.ClientCancelTrip(
                                    orderId = event.orderId,
                                    orderType = event.orderType,
                                    cancel_reason_id = event.cancel_reason_id,
                                    review = event.review
                                )
                            )
                        } else {
                            model.addEvent(
                                GeneralClientIntent.ClientCancelTrip(
                                    orderId = event.orderId,
                                    orderType = event.orderType,
                                    cancel_reason_id = event.cancel_reason_id,
                                    review = event.review
                                )
                            )
                            model._error.emit((response))
                        }
                    }
                })
            }

            is ClientHomeIntent.GettingOrderDetails -> {
                model.setLaunchIn(scope.launch {
                    gettingOrderDetails(model, event)
                })
            }
        }
    }
}
