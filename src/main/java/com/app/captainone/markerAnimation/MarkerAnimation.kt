/*
 * Moves a map marker from its current position to a target over 1.5 seconds by re-posting a
 * Runnable on the calling thread's Looper about every 16 ms. Each frame turns elapsed time into
 * eased progress and asks the given LatLngInterpolator for the point in between.
 */
package com.app.captainone.markerAnimation

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

object MarkerAnimation {
    fun animateMarkerToGB(
        marker: Marker,
        finalPosition: LatLng?,
        latLngInterpolator: LatLngInterpolator
    ) {
        val startPosition = marker.position
        // Looper.myLooper() is null on a thread without a Looper, so the !! throws there.
        val handler = Handler(Looper.myLooper()!!)
        val start = SystemClock.uptimeMillis()
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = 1500f

        handler.post(object : Runnable {
            var elapsed: Long = 0
            var t = 0f
            var v = 0f

            override fun run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start
                // Frames stop once t reaches 1; for example, 1500 ms elapsed gives t = 1, so no
                // further frame is posted.
                t = elapsed / durationInMs
                v = interpolator.getInterpolation(t)

                marker.position =
                    latLngInterpolator.interpolate(v, startPosition, finalPosition)!!

                // Repeat till progress is complete.
                if (t < 1) {
                    // Schedule the next frame
                    handler.postDelayed(this, 16)
                }
            }
        })
    }

}
