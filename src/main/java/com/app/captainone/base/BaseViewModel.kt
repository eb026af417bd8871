/*
 * Base of the screens' view models. Every intent a screen sends is an AllStateEvent and goes
 * through setStateEvent. A request that fails is kept in mRetryList (addEvent) until it succeeds
 * (clearEvent), and RetryRequest replays the list. launchIn and secondIn hold the two running
 * request jobs; failures are emitted on the error flows the screens collect.
 */
package com.app.captainone.base

import androidx.lifecycle.ViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class BaseViewModel : ViewModel() {

    open class AllStateEvent {
        object RetryRequest : AllStateEvent()
    }

    abstract fun setStateEvent(state: AllStateEvent)

    val mRetryList: ArrayList<AllStateEvent> = ArrayList()

    lateinit var launchIn: Job
    lateinit var secondIn: Job

    val _error = MutableSharedFlow<NetworkResponse<*, *>>()
    val error: SharedFlow<NetworkResponse<*, *>> = _error
    val _errorAttachment = MutableSharedFlow<NetworkResponse<*, *>>()
    val errorAttachment: SharedFlow<NetworkResponse<*, *>> = _errorAttachment

    /** Keeps a failed event for RetryRequest, once. */
    fun addEvent(state: AllStateEvent) {
        if (!mRetryList.contains(state)) mRetryList.add(state)
    }

    /** Drops an event that has succeeded. */
    fun clearEvent(state: AllStateEvent) {
        mRetryList.remove(state)
    }

    /** True once a job has been started in launchIn. */
    fun checkFirstJob(): Boolean = ::launchIn.isInitialized
}
