/*
 * ViewModel shared by the splash, the cancel/report screens and the ban dialog. It hands each
 * intent to SetStateEventLambda on the io dispatcher and publishes the results as one-shot
 * SharedFlows: cancel and report reasons, the cancel and report answers, the confirm-cancel signal
 * and the failed responses.
 */
package com.app.captainone.presentation.general

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.general.GeneralInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralUsageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val general: GeneralInterface,
    private val mSharedPrefManager: SharedPrefManager,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    internal val _cancelReason = MutableSharedFlow<AllCancelReasonResponse>()
    val cancelReason = _cancelReason.asSharedFlow()

    internal val _reportReason = MutableSharedFlow<AllCancelReasonResponse>()
    val reportReason = _reportReason.asSharedFlow()

    internal val _cancelTrip = MutableSharedFlow<BaseResponse>()
    val cancelTrip = _cancelTrip.asSharedFlow()

    internal val _reportDriver = MutableSharedFlow<BaseResponse>()
    val reportDriver = _reportDriver.asSharedFlow()

    internal val _confirmCancel = MutableSharedFlow<Boolean>()
    val confirmCancel = _confirmCancel.asSharedFlow()


    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) {
            SetStateEventLambda(this@GeneralUsageViewModel, state)(this)
        }
    }
}
