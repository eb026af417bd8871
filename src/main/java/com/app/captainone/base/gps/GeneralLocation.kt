/*
 * Finds the device's position with the fused location provider and reports it to mListener, always
 * with isGps true. getLastKnownLocation uses the cached last location when there is one; otherwise
 * it starts a short high-accuracy request whose fixes arrive through createLocationCallback.
 * onDestroyCallbackLocation stops that request. The class also implements LocationUpdateListener
 * itself and relays both events unchanged to mListener.
 */
package com.app.captainone.base.gps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.app.captainone.base.SharedPrefManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

class GeneralLocation(
    private val mContext: Context,
    private val mListener: LocationUpdateListener
) :
    LocationUpdateListener {

    private val sharedPrefManager by lazy { SharedPrefManager(mContext) }
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mContext)
    }

    //Location Code
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        // Only a successful task reaches this block, and a null result here means no cached fix
        // exists.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            if (it != null) {
                mListener.onCurrentLocationUpdate(
                    LatLng(
                        it.latitude, it.longitude
                    ), true
                )
            } else {
                // No cached location: request a few fresh fixes instead
                val request = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 5000
                    fastestInterval = 1000
                    // The request stops itself after four fixes, so one fallback gives at most
                    // four updates, about every 5 s and never closer than 1 s apart.
                    numUpdates = 4
                }

                // Fixes are delivered on the main looper, so mListener is called on the UI thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    request, createLocationCallback, Looper.getMainLooper()
                )

            }
        }
    }

    private val createLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.apply {
                mListener.onCurrentLocationUpdate(
                    LatLng(
                        latitude, longitude
                    ), true
                )
            }
        }
    }

    /**
     * Removes the same callback object passed to requestLocationUpdates, which ends any fallback
     * request still running.
     */
    fun onDestroyCallbackLocation() {
        fusedLocationProviderClient.removeLocationUpdates(createLocationCallback)
    }

    override fun onCurrentLocationUpdate(current: LatLng?, isGps: Boolean) {
        mListener.onCurrentLocationUpdate(current, isGps)
    }

    override fun onGettingAddressUpdate(city: String?, address: String) {
        mListener.onGettingAddressUpdate(city, address)
    }


}
