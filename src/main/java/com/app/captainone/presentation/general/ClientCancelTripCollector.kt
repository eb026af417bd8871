/*
 * Handles the cancel answer for GeneralUsageViewModel: a success publishes it and clears the
 * intent, a failure queues the intent for retry and publishes the error.
 */
package com.app.captainone.presentation.general

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ClientCancelTripCollector(
    private val viewModel: GeneralUsageViewModel,
    private val state: GeneralClientIntent.ClientCancelTrip
) : FlowCollector<NetworkResponse<BaseResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<BaseResponse, BaseResponse>) {
        when (value) {
            is NetworkResponse.Success -> {
                viewModel._cancelTrip.emit(value.body)
                viewModel.clearEvent(state)
            }
            else -> {
                viewModel.addEvent(state)
                viewModel._error.emit(value)
            }
        }
    }
}
