/*
 * Keeps a Socket.IO connection that delivers a driver's live location updates to a listener. The
 * socket is built lazily from the base URL and port stored in SharedPrefManager, over an OkHttp
 * client that adds the auth token as a user_token header to every request. onConnectSocket
 * connects when needed, emits join_update_location with the driver id and registers the update
 * handler; onDestroySocket disconnects. Each update is parsed with Gson and handed to the listener
 * on the main thread.
 */
package com.app.captainone.socket

import android.content.Context
import android.util.Log
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.locationTracker.DriverTrackingModel
import com.app.captainone.data.models.locationTracker.SocketLocationModel
import com.app.captainone.listeners.OnGettingResponseSocketIO
import com.google.gson.Gson
import io.socket.client.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class LocationTrackerSocket(
    private val mContext: Context,
    private val authToken: String, private val mListener: OnGettingResponseSocketIO<Any>
) {

    private val mShared by lazy { SharedPrefManager(mContext) }
    /**
     * Created on first use, so the stored URL and port are read when a socket method is first
     * called.
     */
    private val mSocket by lazy { IO.socket(mShared.baseUrl + ":" + mShared.socketPort, getOptions()) }

    private fun getOptions(): IO.Options {
        val interceptor = HttpLoggingInterceptor()
        // The same client serves both the polling transport and the websocket, so both carry the
        // header.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder().addHeader("user_token", authToken).build()
            chain.proceed(request)
        }.build()
        val options = IO.Options()
        options.webSocketFactory = okHttpClient
        options.callFactory = okHttpClient
        return options
    }

    fun onDestroySocket() {
        mSocket.off()
        mSocket.disconnect()
    }

    fun onConnectSocket(driverId: Int) {

        if (!mSocket.connected()) {
            // connect() returns before the connection is made, so connected() logged just after
            // may still be false.
            mSocket.connect()
            listenForDriverMoving(driverId)
            Log.e("notConnected",mSocket.connected().toString())
        } else {
            listenForDriverMoving(driverId)
            Log.e("Connected",mSocket.connected().toString())
        }
        Log.e("error",mSocket.connected().toString())
        mSocket.on("connect_error"){
            Log.e("connect_error" ,it[0].toString())
        }
    }

    private fun listenForDriverMoving(myDriverId: Int) {
        mSocket.emit("join_update_location", Gson().toJson(SocketLocationModel(myDriverId)))
        mSocket.off("update_location_on_map")
        mSocket.on("update_location_on_map") {
            // The first event argument is read as JSON text and mapped to DriverTrackingModel.
            val response = Gson().fromJson(it[0].toString(), DriverTrackingModel::class.java)
            // Socket callbacks run on a background thread, so delivery is moved to the main
            // dispatcher for UI use.
            CoroutineScope(Dispatchers.Main).launch {
                mListener.onGettingFromSocket(response, response.driver_id, "")
            }
        }

        mSocket.off("connect_error")
        mSocket.on("connect_error") {
           Log.e("errorff" ,it[0].toString())
        }

    }


}
