/*
 * View model of the statistics screen. GetStatistics asks SettingsRepo for the user's statistics,
 * for all time or between the given dates (a missing bound is sent empty), and every state of the
 * answer, Loading first, is published on the statistics LiveData the screen observes.
 */
package com.app.captainone.presentation.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.settings.GetStatisticsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.settings.SettingsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val settingsRepo: SettingsRepo
) : ViewModel() {

    private val _statistics = MutableLiveData<NetworkResponse<GetStatisticsResponse, BaseResponse>>()
    val statistics: LiveData<NetworkResponse<GetStatisticsResponse, BaseResponse>> = _statistics

    fun setStateEvent(state: StatisticsIntent) {
        when (state) {
            is StatisticsIntent.GetStatistics -> viewModelScope.launch {
                settingsRepo.statistics(state.from ?: "", state.to ?: "").collect {
                    _statistics.value = it
                }
            }
        }
    }
}
