/*
 * Lets suspend Retrofit methods return NetworkResponse<S, E>. The call fetches the raw body; a 2xx
 * body is converted into S (a body that fails to convert gives UnknownError), any other code has
 * its error body converted into E (Gson) and gives ApiError, a failed connection gives
 * NetworkError.
 */
package com.app.captainone.data.network.remote

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null makes Retrofit try the next adapter factory, so only methods whose return
     * type resolves to Call<NetworkResponse<S, E>> are handled here.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method reaches here as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // A raw NetworkResponse without type arguments is declined as well, since S and E could
        // not be read from it.
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // A ResponseBody body type gets no converter, so Success then carries the raw body
        // unchanged.
        val bodyConverter = if (bodyType == ResponseBody::class.java) null
        else retrofit.nextResponseBodyConverter<Any>(null, bodyType, annotations)
        // Error parsing ignores the method's annotations and uses the first converter able to read
        // E.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, arrayOf())
        return NetworkResponseAdapter(bodyConverter, errorConverter)
    }

    private class NetworkResponseAdapter(
        private val bodyConverter: Converter<ResponseBody, Any>?,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : CallAdapter<ResponseBody, Call<NetworkResponse<Any, Any>>> {
        /**
         * Retrofit hands over the raw body, and both conversions happen in toNetworkResponse
         * instead.
         */
        override fun responseType(): Type = ResponseBody::class.java
        override fun adapt(call: Call<ResponseBody>): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(call, bodyConverter, errorConverter)
    }

    private class NetworkResponseCall(
        private val delegate: Call<ResponseBody>,
        private val bodyConverter: Converter<ResponseBody, Any>?,
        private val errorConverter: Converter<ResponseBody, Any>
    ) : Call<NetworkResponse<Any, Any>> {

        override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
            delegate.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The result is always wrapped as a successful Retrofit response, so a suspend
                    // caller gets a NetworkResponse for an HTTP error instead of an exception.
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A connection or read failure becomes NetworkError; any other throwable
                    // becomes UnknownError.
                    val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@NetworkResponseCall, Response.success(result))
                }
            })
        }

        private fun toNetworkResponse(response: Response<ResponseBody>): NetworkResponse<Any, Any> = try {
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply with no body leaves converted null, and that case yields
                // UnknownError(null).
                val converted = if (body == null || bodyConverter == null) body else bodyConverter.convert(body)
                if (converted != null) NetworkResponse.Success(converted) else NetworkResponse.UnknownError(null)
            } else {
                // A non-2xx reply, such as a 404 whose error body parses as BaseResponse, yields
                // ApiError(that body, 404); a missing error body yields UnknownError(null).
                val errorBody = response.errorBody()?.let { errorConverter.convert(it) }
                if (errorBody != null) NetworkResponse.ApiError(errorBody, response.code())
                else NetworkResponse.UnknownError(null)
            }
        } catch (e: Exception) {
            // A converter failure, such as malformed JSON, is caught here and becomes UnknownError
            // carrying the exception.
            NetworkResponse.UnknownError(e)
        }

        /**
         * The synchronous path maps a received response with the same rules as enqueue.
         */
        override fun execute(): Response<NetworkResponse<Any, Any>> =
            Response.success(toNetworkResponse(delegate.execute()))

        /**
         * The clone keeps the same converters around a fresh delegate, since a Retrofit call can
         * run only once.
         */
        override fun clone(): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(delegate.clone(), bodyConverter, errorConverter)

        /**
         * This and the members below forward state and cancellation to the wrapped call unchanged.
         */
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
