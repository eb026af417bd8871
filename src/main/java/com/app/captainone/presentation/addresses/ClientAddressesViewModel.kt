/*
 * Runs the address network work for a client: setStateEvent takes an AddressesStateIntent, calls
 * the matching AddressesInterface operation on the io dispatcher, and pushes each result into its
 * own SharedFlow for the UI to collect. Add and edit requests first go through isAddressValid,
 * which reports the first missing field on validateAddresses and stops the request when a check
 * fails. Each branch calls BaseViewModel's clearEvent on success and addEvent on failure, passing
 * a rebuilt copy of the intent. Failures from every request are also forwarded to
 * addressesError.
 */
package com.app.captainone.presentation.addresses

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.models.clientAddresses.AddressDetailsResponse
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.addresses.AddressesInterface
import com.app.captainone.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The dispatcher is injected rather than fixed, so all repository calls run on whatever dispatcher
 * the caller supplies.
 */
@HiltViewModel
class ClientAddressesViewModel @Inject constructor(
    private val addressesInterface: AddressesInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Every flow here is a default MutableSharedFlow with no replay and no extra buffer. An emit
     * therefore suspends until all current collectors have taken the value, and a value emitted
     * while nobody collects is dropped. Each private flow is exposed only through its read-only
     * asSharedFlow view.
     */
    private val _myAddresses = MutableSharedFlow<ClientAllAddressResponse>()
    val myAddresses: SharedFlow<ClientAllAddressResponse> = _myAddresses.asSharedFlow()
    private val _myAddressesTest = MutableSharedFlow<NetworkResponse<ClientAllAddressResponse, Any>>()
    val myAddressesTest: SharedFlow<NetworkResponse<ClientAllAddressResponse, Any>> = _myAddressesTest.asSharedFlow()

    /**
     * Receives the body of a successful add request.
     */
    private val _addAddresses = MutableSharedFlow<BaseResponse>()
    val addAddresses: SharedFlow<BaseResponse> = _addAddresses.asSharedFlow()

    private val _addressesDetails = MutableSharedFlow<AddressDetailsResponse>()
    val addressesDetails: SharedFlow<AddressDetailsResponse> = _addressesDetails.asSharedFlow()
    /**
     * Carries the same response type as addressesDetails but is a separate flow, so a collector
     * can tell an edit result from a plain details fetch.
     */
    private val _editAddressesDetails = MutableSharedFlow<AddressDetailsResponse>()
    val editAddressesDetails: SharedFlow<AddressDetailsResponse> = _editAddressesDetails.asSharedFlow()
    /**
     * Receives the body of a successful delete request.
     */
    private val _deleteAddressesDetails = MutableSharedFlow<BaseResponse>()
    val deleteAddressesDetails: SharedFlow<BaseResponse> = _deleteAddressesDetails.asSharedFlow()
    private val _recentAddresses = MutableSharedFlow<RecentAndSavedAddressesResponse>()
    val recentAddresses: SharedFlow<RecentAndSavedAddressesResponse> = _recentAddresses.asSharedFlow()
    // Validation errors for the add and edit address requests, keyed by the offending field
    private val _validateAddresses =
        MutableSharedFlow<NetworkResponse<String, String>>()
    val validateAddresses: SharedFlow<NetworkResponse<String, String>> = _validateAddresses.asSharedFlow()
    /**
     * One error channel shared by every request branch, so its
     * collector cannot tell from the flow alone which request failed.
     */
    private val _addressesError =
        MutableSharedFlow<NetworkResponse<Any, BaseResponse?>>()
    val addressesError: SharedFlow<NetworkResponse<Any, BaseResponse?>> = _addressesError.asSharedFlow()
    /**
     * Intents matched by none of the branches below fall through the when statement and do
     * nothing.
     */
    override fun setStateEvent(state: AllStateEvent) {
        // The work runs in viewModelScope on the io dispatcher, so it is cancelled when the view
        // model is cleared, and calls made in a row run concurrently.
        viewModelScope.launch(io) {
            when (state) {
                is AddressesStateIntent.AllAddresses -> {
                    // The request runs in a child coroutine of the launched one, and its Job is
                    // handed to secondIn.
                    secondIn = launch {
                        // Each value the repository flow emits is handled separately, so a flow
                        // that emits more than once runs these branches more than once.
                        addressesInterface.getClientAddresses(state.auth, state.page).collect { result ->
                            when (result) {
                                is NetworkResponse.Success -> {
                                    // Emitting before clearEvent means clearEvent runs only after
                                    // every current collector has taken the list.
                                    _myAddresses.emit(result.body)
                                    // clearEvent gets a fresh intent built from the same auth and
                                    // page, not the state object that was received.
                                    clearEvent(
                                        AddressesStateIntent.AllAddresses(
                                            state.auth,
                                            state.page
                                        )
                                    )

                                }
                                else -> {
                                    // On failure the order is reversed: the intent is recorded
                                    // with addEvent first, then the error is emitted.
                                    addEvent(
                                        AddressesStateIntent.AllAddresses(
                                            state.auth,
                                            state.page
                                        )
                                    )
                                    _addressesError.emit(result)
                                }
                            }
                        }
                    }
                }
                is AddressesStateIntent.AddAddress -> {
                    secondIn = launch {
                        // The if has no else. When validation fails, the repository is never
                        // called and neither addEvent nor clearEvent runs; the only output is the
                        // validation error that isAddressValid emits.
                        if(isAddressValid(state.addAddressRequest))
                        addressesInterface.addAddress(state.auth, state.addAddressRequest)
                            .collect { result ->
                                when (result) {
                                    is NetworkResponse.Success -> {
                                        // Successful add results go to addAddresses, not to the
                                        // list flow, so a collector that wants the updated list
                                        // must request it again.
                                        _addAddresses.emit(result.body)
                                        clearEvent(
                                            AddressesStateIntent.AddAddress(
                                                state.auth,
                                                state.addAddressRequest
                                            )
                                        )

                                    }
                                    else -> {
                                        addEvent(
                                            AddressesStateIntent.AddAddress(
                                                state.auth,
                                                state.addAddressRequest
                                            )
                                        )
                                        _addressesError.emit(result)
                                    }
                                }
                            }
                    }
                }
                is AddressesStateIntent.EditAddress -> {
                    secondIn = launch {
                        // Edit uses the same validation as add, applied to the request body,
                        // before the address id is sent.
                        if(isAddressValid(state.addAddressRequest))
                        addressesInterface.editAddress(
                            state.auth,
                            state.addAddressRequest,
                            state.addressId
                        )
                            .collect { result ->
                                when (result) {
                                    is NetworkResponse.Success -> {
                                        _editAddressesDetails.emit(result.body)
                                        clearEvent(
                                            AddressesStateIntent.EditAddress(
                                                state.auth,
                                                state.addAddressRequest,
                                                state.addressId
                                            )
                                        )

                                    }
                                    else -> {
                                        // An edit failure calls addEvent and emits the error
                                        // to addressesError.
                                        addEvent(
                                            AddressesStateIntent.EditAddress(
                                                state.auth,
                                                state.addAddressRequest,
                                                state.addressId
                                            )
                                        )
                                        _addressesError.emit(result)
                                    }
                                }
                            }
                    }
                }
                is AddressesStateIntent.AddressDetails -> {
                    // The details fetch needs no validation and sends only auth and addressId.
                    secondIn = launch {
                        addressesInterface.addressDetails(state.auth, state.addressId)
                            .collect { result ->
                                when (result) {
                                    is NetworkResponse.Success -> {
                                        _addressesDetails.emit(result.body)
                                        clearEvent(
                                            AddressesStateIntent.AddressDetails(
                                                state.auth,
                                                state.addressId
                                            )
                                        )

                                    }
                                    else -> {
                                        addEvent(
                                            AddressesStateIntent.AddressDetails(
                                                state.auth,
                                                state.addressId
                                            )
                                        )
                                        _addressesError.emit(result)
                                    }
                                }
                            }
                    }
                }
                is AddressesStateIntent.DeleteAddress -> {
                    secondIn = launch {
                        // Delete sends only auth and addressId. Its success body goes to
                        // deleteAddressesDetails.
                        addressesInterface.deleteAddress(
                            state.auth,
                            state.addressId
                        ).collect { result ->
                            when (result) {
                                is NetworkResponse.Success -> {
                                    _deleteAddressesDetails.emit(result.body)
                                    clearEvent(
                                        AddressesStateIntent.DeleteAddress(
                                            state.auth,
                                            state.addressId
                                        )
                                    )

                                }
                                else -> {
                                    // As with edit, a delete failure calls addEvent and emits
                                    // the error to addressesError.
                                    addEvent(
                                        AddressesStateIntent.DeleteAddress(
                                            state.auth,
                                            state.addressId
                                        )
                                    )
                                    if (result !is NetworkResponse.Loading) _addressesError.emit(result)
                                }
                            }
                        }
                    }
                }
                is AddressesStateIntent.RecentAndSavesAddresses -> {
                    // Only auth is sent; the response holds both recent and saved addresses in one
                    // body.
                    secondIn = launch {
                        addressesInterface.recentAndSavedAddresses(state.auth).collect { result ->
                            when (result) {
                                is NetworkResponse.Success -> {
                                    _recentAddresses.emit(result.body)
                                    clearEvent(
                                        AddressesStateIntent.RecentAndSavesAddresses(
                                            state.auth,
                                        )
                                    )

                                }
                                else -> {
                                    addEvent(
                                        AddressesStateIntent.RecentAndSavesAddresses(
                                            state.auth,
                                        )
                                    )
                                    _addressesError.emit(result)

                                }
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * Returns its answer synchronously, but each error is emitted through a coroutine launched in
     * viewModelScope. The emission can therefore reach collectors after the caller has already
     * seen false, and it is lost if nobody is collecting at that moment.
     */
    private fun isAddressValid(addresses: AddAddressRequest): Boolean {

        // Checks run in a fixed order, and only the first failing rule is reported. For example, a
        // request with lat 30.0, lng null and an empty address_type reports only "location". The 0
        // passed alongside each field name is the same for every validation error here.
        if (addresses.lat == null || addresses.lng == null || addresses.location.isNullOrEmpty()) {
            viewModelScope.launch {
                _validateAddresses.emit(NetworkResponse.ApiError("location", 0))
            }
            return false
        }
        // A null or empty address_type fails here, which also lets the next check treat
        // address_type as non-null.
        if (addresses.address_type.isNullOrEmpty()) {
            viewModelScope.launch {
                _validateAddresses.emit(NetworkResponse.ApiError("address_type", 0))
            }
            return false
        }
        if (addresses.address_type.isNotEmpty()) {
            // The title is required only when the type equals "other" exactly, and the comparison
            // is case-sensitive. For example, "home" with an empty title passes, "Other" with an
            // empty title passes, and "other" with a null title reports "address_title".
            if (addresses.address_type == "other" && addresses.address_title.isNullOrEmpty()) {
                viewModelScope.launch {
                    _validateAddresses.emit(NetworkResponse.ApiError("address_title", 0))
                }
                return false
            }
        }

        // Reached only when location, coordinates and type are present, and, for type "other", a
        // title is present too.
        return true
    }


}
