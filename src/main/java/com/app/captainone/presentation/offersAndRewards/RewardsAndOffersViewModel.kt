/*
 * View model of the rewards, offers and points screens. Each intent goes through
 * SetStateEventBlock on the io dispatcher; the blocks collect a repository flow, emit a success
 * body on its flow and clear the intent, or keep the intent for retry and emit the response on
 * offersError.
 */
package com.app.captainone.presentation.offersAndRewards

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.offersAndRewardes.CouponsDetailsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersDetailsResponse
import com.app.captainone.data.models.points.AllPointsResponse
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepo
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RewardsAndOffersViewModel @Inject constructor(
    val rewardsAndOffersRepo: RewardsAndOffersRepo,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    internal val _allRewardsOffers = MutableSharedFlow<OffersAndRewardsResponse>()
    val allRewardsOffers = _allRewardsOffers.asSharedFlow()

    internal val _points = MutableSharedFlow<PointsResponse>()
    val points = _points.asSharedFlow()

    internal val _offersDetails = MutableSharedFlow<OffersDetailsResponse>()
    val offersDetails = _offersDetails.asSharedFlow()

    internal val _couponDetails = MutableSharedFlow<CouponsDetailsResponse>()
    val couponDetails = _couponDetails.asSharedFlow()

    internal val _allPoints = MutableSharedFlow<AllPointsResponse>()
    val allPoints = _allPoints.asSharedFlow()

    internal val _offersError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val offersError = _offersError.asSharedFlow()

    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            SetStateEventBlock(this@RewardsAndOffersViewModel, state).run(this)
        }
    }

    /** Emits a success body through [onSuccess] and clears the event, or keeps it and emits the error. */
    internal suspend fun <T : Any> handle(
        response: NetworkResponse<T, BaseResponse>,
        event: AllStateEvent,
        onSuccess: suspend (T) -> Unit
    ) {
        if (response is NetworkResponse.Success) {
            onSuccess(response.body)
            clearEvent(event)
        } else {
            addEvent(event)
            _offersError.emit(response)
        }
    }
}
