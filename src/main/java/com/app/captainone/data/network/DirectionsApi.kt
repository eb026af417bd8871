/*
 * Declares a suspending Retrofit call that asks a directions service for routes from an origin to
 * a destination, optionally through waypoints.
 */
package com.app.captainone.data.network

import com.app.captainone.data.models.bases.LocationDirectionsResponse
import com.app.captainone.data.network.remote.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface DirectionsApi{

    /**
     * A null waypoint makes Retrofit drop the waypoints parameter from the query, while key is
     * always sent.
     */
    @GET(Urls.GET_MAP_DIRECTIONS)
    suspend fun getMapDirectionsRoutes(
        @Query("mode") mode: String,
        @Query("transit_routing_preferance") preference: String,
        @Query("origin") origin:String,
        @Query("destination") destination:String,
        @Query("waypoints") waypoint:String?=null,
        @Query("key") key:String
    ): NetworkResponse<LocationDirectionsResponse, Any>


}
