/*
 * Turns SelectMapIntent events into three StateFlows that a screen collects: the location picked
 * on the map, the current location to save, and the latest place-autocomplete result. Map and save
 * intents are copied straight into their flows. A search intent collects a repository flow and
 * routes failures to _error.
 */
package com.app.captainone.presentation.transfer_package.select_address

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.general.GeneralInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.app.captainone.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectAddressViewModel @Inject constructor(
    @IoDispatcher private val io: CoroutineDispatcher,
    private val generalRepository: GeneralInterface,
) : BaseViewModel() {
    override fun setStateEvent(state: AllStateEvent) {
        // Each event runs in viewModelScope on the injected dispatcher.
        viewModelScope.launch(io) {
            when (state) {
                is SelectMapIntent.SelectFromMapLocation -> {
                    _selectLocation.emit(state.location)
                }

                is SelectMapIntent.SaveCurrentLocation -> {
                    _saveLocation.emit(state.location)
                }

                is SelectMapIntent.AutoCompleteSearchPlace -> {
                    // The search job goes to launchIn. The event is kept with addEvent on
                    // failure and cleared with clearEvent on success.
                    launchIn = launch {
                        generalRepository.googlePlacesAutoCompleteSearch(state.input, state.key)
                            .collect {
                                //Error
                                if (it !is NetworkResponse.Success) {
                                    _error.emit(it)
                                    addEvent(state)
                                }
                                //Success
                                else {
                                    // Only a Success body reaches the results flow, so a failed
                                    // search leaves the previous result visible.
                                    _allGooglePlacesSearch.emit(it.body)
                                    clearEvent(state)
                                }
                            }
                    }
                }
            }
        }
    }

    private var getLocationsTimes = 0

    fun resetGetLocationsTimes() {
        viewModelScope.launch {
            getLocationsTimes = 0
        }
    }

    /**
     * Starts with an empty SelectedLocationData so collectors get a value at once. A StateFlow
     * drops an emission equal to its current value, so picking the same location twice notifies
     * collectors only once.
     */
    private val _selectLocation = MutableStateFlow(SelectedLocationData())
    val selectLocation = _selectLocation.asStateFlow()

    private val _saveLocation = MutableStateFlow(SelectedLocationData())
    val saveLocation = _saveLocation.asStateFlow()

    /**
     * Null means there is no result to show, both at start and after resettingGooglePlaces.
     */
    private val _allGooglePlacesSearch = MutableStateFlow<AutoCompleteSearchPlaces?>(null)
    val allGooglePlacesSearch = _allGooglePlacesSearch.asStateFlow()

    fun resettingGooglePlaces() {
        viewModelScope.launch {
            _allGooglePlacesSearch.emit(null)
        }
    }
}
