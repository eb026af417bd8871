/*
 * Turns a city-to-city intent into changes on the view model's shared request object and the jobs
 * that load data. The filter intents (from city, to city, date, refresh, page, reset) all take the
 * same path. Each reads the current value of _sending, changes fields on it, emits it back, and
 * then sends a GetAllCityOrder intent through setStateEvent. That intent's branch stores the new
 * filters and starts processStateEvent. Booking and the city list run as separate jobs, tracked in
 * launchIn and secondIn.
 */
package com.app.captainone.presentation.cityToCity

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Applies a city-to-city state event to the view model's request state,
 * launching the follow-up jobs in the given scope.
 */
class SetStateEventAction(
    private val state: BaseViewModel.AllStateEvent,
    private val viewModel: CityToCityViewModel
) {
    /**
     * Written as an extension on CoroutineScope so that every launch below runs in the caller's
     * scope, and the caller can cancel the jobs stored on the view model.
     */
    suspend fun CoroutineScope.execute() {

        when (state) {
            is CityIntent.GetAllCityOrder -> {
                // Fields are set on the object read from _sending.value and then emitted again, so
                // collectors of _sending see the filters that the fetch will use.
                viewModel.mSendingRequest = viewModel._sending.value
                viewModel.mSendingRequest.status = state.status
                viewModel.mSendingRequest.from = state.from
                viewModel.mSendingRequest.to = state.to
                viewModel.mSendingRequest.date = state.date
                viewModel._sending.emit(viewModel.mSendingRequest)
                // The job is kept in secondIn so the view model can refer to the running order
                // fetch later.
                viewModel.secondIn = launch {
                    processStateEvent(viewModel, state)
                }
            }

            is CityIntent.BookTripNow -> {
                // If checkFirstJob reports true and the booking job in launchIn is still active,
                // the call returns and no second booking starts.
                if (viewModel.checkFirstJob() && viewModel.launchIn.isActive)
                    return
                viewModel.launchIn = launch {
                    bookTripNow(viewModel, state)
                }
            }

            is CityIntent.UpdateFromCity -> {
                viewModel.mSendingRequest = viewModel._sending.value
                viewModel.mSendingRequest.from = state.city.id
                // The tag "from" tells observers of _selectedCity which end of the trip changed.
                // The UpdateToCity branch uses "to" for the same purpose.
                viewModel._selectedCity.emit(state.city.also { it.update = "from" })

                /// ----- Fetch for new data
                viewModel._sending.emit(viewModel.mSendingRequest)
                // The fetch does not run here. A GetAllCityOrder is sent through setStateEvent
                // with the updated filters and the caller's page, so every fetch goes through that
                // single branch.
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = state.page
                    )
                )
            }

            is CityIntent.UpdateToCity -> {
                viewModel.mSendingRequest = viewModel._sending.value
                viewModel.mSendingRequest.to = state.city.id
                viewModel._selectedCity.emit(state.city.also { it.update = "to" })

                /// ----- Fetch for new data
                viewModel._sending.emit(viewModel.mSendingRequest)
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = state.page
                    )
                )
            }

            is CityIntent.UpdateChooseDate -> {
                viewModel.mSendingRequest = viewModel._sending.value
                // Only the date changes here. Status, from and to keep their current values and go
                // to the fetch unchanged.
                viewModel.mSendingRequest.date = state.date

                /// ----- Fetch for new date
                viewModel._sending.emit(viewModel.mSendingRequest)
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = state.page
                    )
                )
            }

            is CityIntent.GetAllRefreshReturns -> {
                viewModel.mSendingRequest = viewModel._sending.value
                viewModel._sending.emit(viewModel.mSendingRequest)
                // A plain refresh sends the current filters again and always starts from page 1.
                // The pages variant below does the same but keeps the page it was given.
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = 1
                    )
                )
            }

            is CityIntent.GetAllRefreshReturnsPages -> {
                viewModel.mSendingRequest = viewModel._sending.value
                viewModel._sending.emit(viewModel.mSendingRequest)
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = state.page
                    )
                )
            }

            is CityIntent.ResetAllFilterCities -> {
                viewModel.mSendingRequest = viewModel._sending.value
                // Clearing both cities removes the route filter while keeping status and date. The
                // fetch then restarts at page 1.
                viewModel.mSendingRequest.from = null
                viewModel.mSendingRequest.to = null

                /// ----- Fetch for refresh data
                viewModel._sending.emit(viewModel.mSendingRequest)
                viewModel.setStateEvent(
                    CityIntent.GetAllCityOrder(
                        status = viewModel.mSendingRequest.status,
                        from = viewModel.mSendingRequest.from,
                        to = viewModel.mSendingRequest.to,
                        date = viewModel.mSendingRequest.date,
                        page = 1
                    )
                )
            }

            is CityIntent.GetAllCities -> {
                viewModel.secondIn = launch {
                    // collect suspends inside the launched job until the city flow completes,
                    // handling each response as it arrives.
                    viewModel.general.getAllCities().onEach { response ->
                        when (response) {
                            is NetworkResponse.Success -> {
                                // The first city in the response becomes the selected city. An
                                // empty list or a null first entry selects none.
                                response.body.data.firstOrNull()?.let { viewModel._selectedCity.emit(it) }
                                // On success the intent is cleared. Any other response is recorded
                                // again with addEvent, and the response itself is emitted to
                                // _error.
                                viewModel.clearEvent(state)
                            }

                            else -> {
                                viewModel.addEvent(state)
                                viewModel._error.emit(response)
                            }
                        }
                    }.collect()
                }
            }
        }
    }
}
