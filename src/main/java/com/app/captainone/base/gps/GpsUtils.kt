/*
 * Asks the user to turn GPS on. When GPS is already on, or the location settings check passes,
 * the listener hears true; when the settings can be fixed by the user, the system dialog opens and
 * its answer comes back to the activity's onActivityResult with request code 102; otherwise the
 * listener hears false.
 */
package com.app.captainone.base.gps

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

class GpsUtils(private val activity: Activity) {

    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(listener: onGpsListener?) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener?.gpsStatus(true)
            return
        }
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build())
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnSuccessListener(activity) { listener?.gpsStatus(true) }
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    e.startResolutionForResult(activity, GPS_REQUEST)
                } else {
                    listener?.gpsStatus(false)
                }
            }
    }

    companion object {
        const val GPS_REQUEST = 102
    }
}
