/*
 * A directions reply: its routes, each with an encoded overview polyline and legs whose
 * distance (metres) and duration (seconds) are read.
 */
package com.app.captainone.data.models.bases

data class LocationDirectionsResponse(val routes: List<Route> = emptyList()) {
    data class Route(val overview_polyline: OverviewPolyline, val legs: List<Leg>)
    data class OverviewPolyline(val points: String)
    data class Leg(val distance: Value, val duration: Value)
    data class Value(val value: Long)
}
