/*
 * Finds the point a fraction of the way between two positions, for moving a marker; Spherical
 * follows the great circle between them.
 */
package com.app.captainone.markerAnimation

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Returns a when b is null or the points nearly coincide, else the point that fraction of the way
 * (0 at a, 1 at b) along the great-circle arc.
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng?): LatLng?

    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng?): LatLng? {
            if (b == null) return a
            val lat1 = Math.toRadians(a.latitude)
            val lng1 = Math.toRadians(a.longitude)
            val lat2 = Math.toRadians(b.latitude)
            val lng2 = Math.toRadians(b.longitude)
            // Central angle in radians between the two points, by the haversine formula.
            val angle = 2 * asin(sqrt(sin((lat1 - lat2) / 2).let { it * it } +
                    cos(lat1) * cos(lat2) * sin((lng1 - lng2) / 2).let { it * it }))
            // Below a microradian sin(angle) is near zero, and the weights below would divide by
            // it.
            if (angle < 1e-6) return a
            val sinAngle = sin(angle)
            // Spherical interpolation weights: fraction 0 gives f1 = 1 and f2 = 0, and fraction
            // 0.5 gives each sin(angle/2)/sin(angle).
            val f1 = sin((1 - fraction) * angle) / sinAngle
            val f2 = sin(fraction * angle) / sinAngle
            val x = f1 * cos(lat1) * cos(lng1) + f2 * cos(lat2) * cos(lng2)
            val y = f1 * cos(lat1) * sin(lng1) + f2 * cos(lat2) * sin(lng2)
            val z = f1 * sin(lat1) + f2 * sin(lat2)
            // The weighted unit vectors sum to a 3D point, and atan2 turns it back into latitude
            // and longitude in degrees.
            return LatLng(Math.toDegrees(atan2(z, sqrt(x * x + y * y))), Math.toDegrees(atan2(y, x)))
        }
    }
}
