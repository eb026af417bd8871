/*
 * Handles the countries response for ClientAuthorizationViewModel. A success publishes the list
 * and preselects its first entry, while a failure records GetAllCountries with addEvent, and every
 * response also reaches the error flows.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesCollector(private val viewModel: ClientAuthorizationViewModel) :
    FlowCollector<NetworkResponse<AllCountriesResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<AllCountriesResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                val data = value.body.data
                // Only a non-null first element is preselected, and a null list is published below
                // as an empty one.
                if (data != null && data.isNotEmpty() && data[0] != null) {
                    viewModel._selectedCountry.emit(data[0]!!)
                }
                viewModel._allCountries.emit(data ?: arrayListOf())
                viewModel.clearEvent(ClientAuthIntent.GetAllCountries)
                viewModel._loginError.emit(value)
            }

            else -> {
                viewModel.addEvent(ClientAuthIntent.GetAllCountries)
                viewModel._loginError.emit(value)
            }
        }

        // Runs for both outcomes, after the branch-specific emissions.
        viewModel._verifyError.emit(value)
    }
}
