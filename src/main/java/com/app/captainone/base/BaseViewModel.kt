/*
 * Base of the screens' view models. Every intent a screen sends is an AllStateEvent and goes
 * through setStateEvent. A request that fails is kept in mRetryList (addEvent) until it succeeds
 * (clearEvent), and RetryRequest replays the list. launchIn and secondIn hold the two running
 * request jobs; failures are emitted on the error flows the screens collect. doObserve and the
 * collect below hand a request's steps on as (loading, error, data).
 */
package com.app.captainone.base

import androidx.lifecycle.ViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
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

    /** Data goes to the emitter and a failure to error; the loading step emits nothing. */
    open suspend fun <T> doObserve(data: T?, error: NetworkResponse<*, *>?, loading: Boolean, emitter: FlowCollector<T>) {
        data?.let { emitter.emit(it) }
        error?.let { _error.emit(it) }
    }
}

/**
 * Collects a request flow for a view model as (loading, error, data): Loading gives (true, null,
 * null), a success (false, null, body) and a failure (false, failure, null).
 */
suspend fun <S, E> Flow<NetworkResponse<S, E>>.collect(
    viewModel: BaseViewModel,
    action: suspend (Triple<Boolean, NetworkResponse<S, E>?, S?>) -> Unit
) = collect {
    action(Triple(it is NetworkResponse.Loading,
        it.takeIf { r -> r !is NetworkResponse.Success && r !is NetworkResponse.Loading },
        (it as? NetworkResponse.Success)?.body))
}
