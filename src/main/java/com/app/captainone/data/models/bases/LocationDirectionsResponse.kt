/*
 * A directions reply: its routes, each with an encoded overview polyline and legs whose
 * distance (metres) and duration (seconds) are read; price, distance and time are top-level
 * fields the create-order view model copies into the draft at each step of a route request,
 * loading too, null where a reply lacks them.
 */
package com.app.captainone.data.models.bases

data class LocationDirectionsResponse(val routes: List<Route> = emptyList(), val price: String? = null, val distance: Float? = null, val time: Float? = null) {
    data class Route(val overview_polyline: OverviewPolyline, val legs: List<Leg>)
    data class OverviewPolyline(val points: String)
    data class Leg(val distance: Value, val duration: Value)
    data class Value(val value: Long)
}
