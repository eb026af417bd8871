/*
 * Handles each result of converting points: a success is emitted on points (the new balance), any
 * other result is reported on offersError. The conversion is not kept for retry.
 */
package com.app.captainone.presentation.offersAndRewards

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ConvertPointsCollector(
    private val model: RewardsAndOffersViewModel
) : FlowCollector<NetworkResponse<PointsResponse, BaseResponse>> {
    override suspend fun emit(value: NetworkResponse<PointsResponse, BaseResponse>) {
        if (value is NetworkResponse.Success) model._points.emit(value.body)
        else model._offersError.emit(value)
    }
}
