/*
 * View model of the trips history screens. Each intent asks the trips repository on the io
 * dispatcher; a success body goes to tripsList (history pages) or startTripNow (a scheduled trip
 * sent now) and clears the intent, anything else keeps the intent for retry and goes to
 * tripsError. RetryRequest replays the kept intents.
 */
package com.app.captainone.presentation.tripsHistory

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.tripsHistory.TripsInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TripsHistoryViewModel @Inject constructor(
    private val tripsInterface: TripsInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * A shared flow with no replay: a value emitted while nothing collects is lost, and emit
     * suspends until current collectors take it.
     */
    private val _tripsList = MutableSharedFlow<TripsHistoryResponse>()
    val tripsList = _tripsList.asSharedFlow()

    private val _startTripNow = MutableSharedFlow<TripsHistoryResponse>()
    val startTripNow = _startTripNow.asSharedFlow()

    /**
     * Carries the whole non-success response, so the screen can tell the kind of failure.
     */
    private val _tripsError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val tripsError = _tripsError.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        // Each event runs in its own coroutine on the io dispatcher, cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(io) {
            when (state) {
                is TripsHistoryStateIntent.TripsHistory -> launchIn = launch {
                    // TripsHistory and ScheduledTrips make the same repository call with their own
                    // status and page. Both page loads store their job in launchIn, so it holds
                    // whichever started last.
                    tripsInterface.getTripsHistory(state.auth, state.status, state.page)
                        .collect { handle(it, state) { body -> _tripsList.emit(body) } }
                }

                is TripsHistoryStateIntent.ScheduledTrips -> launchIn = launch {
                    tripsInterface.getTripsHistory(state.auth, state.status, state.page)
                        .collect { handle(it, state) { body -> _tripsList.emit(body) } }
                }

                is TripsHistoryStateIntent.SendOrderNow -> secondIn = launch {
                    // The send-now request keeps its job in secondIn, apart from the page loads,
                    // and its body goes to startTripNow.
                    tripsInterface.sendOrderNow(state.auth, state.orderId)
                        .collect { handle(it, state) { body -> _startTripNow.emit(body) } }
                }

                is AllStateEvent.RetryRequest -> {
                    // Each kept event is replayed through setStateEvent and launches its own
                    // request; one that now succeeds is cleared in handle.
                    for (i in 0 until mRetryList.size) setStateEvent(mRetryList[i])
                }
            }
        }
    }

    /**
     * Routes one response: for example a Success body of a history page goes to tripsList and its
     * event is dropped from retry, while an error keeps the event and reports the response.
     */
    private suspend fun <T : Any> handle(
        response: NetworkResponse<T, BaseResponse>,
        event: AllStateEvent,
        onSuccess: suspend (T) -> Unit
    ) {
        if (response is NetworkResponse.Success) {
            onSuccess(response.body)
            // Runs only after onSuccess returns, so the event is cleared once its body has been
            // emitted.
            clearEvent(event)
        } else {
            // The failed event is kept for RetryRequest before the error reaches the screen.
            addEvent(event)
            _tripsError.emit(response)
        }
    }
}
