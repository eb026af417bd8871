/*
 * The outcome of one suspend Retrofit call: a parsed body, an HTTP error with its parsed error
 * body and code, a dropped connection, or anything else. Loading is what a repository flow emits
 * before the call.
 */
package com.app.captainone.data.network.remote

import java.io.IOException

sealed class NetworkResponse<out S, out E> {

    data class Success<S>(val body: S) : NetworkResponse<S, Nothing>()

    data class ApiError<E>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()

    object Loading : NetworkResponse<Nothing, Nothing>()
}
