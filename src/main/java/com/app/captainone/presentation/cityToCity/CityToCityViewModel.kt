/*
 * View model of the city-to-city return trips. The filter (status, from, to, date) is held in
 * _sending / mSendingRequest; SetStateEventAction updates it and asks for the matching page of
 * trips, which goes to allReturns. Booking a trip goes to tripBooking, the chosen (or first
 * loaded) city to selectedCity, and the cities kept in AppDao to allCities. Failed requests are
 * kept for retry and emitted on error.
 */
package com.app.captainone.presentation.cityToCity

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.cityToCity.CitySendingRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.city_to_city.CityInterface
import com.app.captainone.repos.general.GeneralInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CityToCityViewModel @Inject constructor(
    internal val city: CityInterface,
    internal val general: GeneralInterface,
    appDao: AppDao,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    internal val _sending = MutableStateFlow(CitySendingRequest())
    internal var mSendingRequest = CitySendingRequest()

    internal val _allReturns = MutableSharedFlow<AllReturnTripResponse>()
    val allReturns = _allReturns.asSharedFlow()

    internal val _tripBooking = MutableSharedFlow<OrderDetailsResponse>()
    val tripBooking = _tripBooking.asSharedFlow()

    internal val _selectedCity = MutableSharedFlow<AllCitiesResponse.AllCityModel>()
    val selectedCity = _selectedCity.asSharedFlow()

    val allCities: LiveData<AllCitiesResponse> = appDao.getAllCities()

    init {
        setStateEvent(CityIntent.GetAllCities)
        setStateEvent(CityIntent.GetAllRefreshReturns)
    }

    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            if (state is AllStateEvent.RetryRequest) mRetryList.toList().forEach { setStateEvent(it) }
            else with(SetStateEventAction(state, this@CityToCityViewModel)) { execute() }
        }
    }
}

/** Emits a success body through [onSuccess] and clears the event, or keeps it and emits the error. */
private suspend fun <T> CityToCityViewModel.handle(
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

internal suspend fun processStateEvent(viewModel: CityToCityViewModel, state: CityIntent.GetAllCityOrder) {
    viewModel.city.getAllCityOrder(state.status, state.from, state.to, state.date, state.page)
        .collect { viewModel.handle(it, state) { body -> viewModel._allReturns.emit(body) } }
}

internal suspend fun bookTripNow(viewModel: CityToCityViewModel, state: CityIntent.BookTripNow) {
    viewModel.city.bookTripNow(
        state.cityTripId, state.actualDistance, state.expectedRoute ?: ArrayList(), state.paymentType,
        state.transactionId ?: "", state.transactionStatus ?: ""
    ).collect { viewModel.handle(it, state) { body -> viewModel._tripBooking.emit(body) } }
}
