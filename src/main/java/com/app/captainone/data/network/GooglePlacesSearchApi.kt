/*
 * Declares two suspending Retrofit calls for place search: autocomplete for typed input, and a
 * text search around a location. Their paths have no leading slash, so they resolve against the
 * Retrofit instance's base URL.
 */
package com.app.captainone.data.network

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.data.models.searchPlaces.SearchPlacesResponse
import com.app.captainone.data.network.remote.NetworkResponse

import retrofit2.http.POST
import retrofit2.http.Query

interface GooglePlacesSearchApi {


    /**
     * Unless a caller overrides it, components limits suggestions to country code SAU.
     */
    @POST("place/autocomplete/json")
    suspend fun googlePlacesAutoCompleteSearch(
        @Query("input") query: String,
        @Query("key") key: String,
        @Query("components") components: String = "country:SAU"
    ): NetworkResponse<AutoCompleteSearchPlaces, BaseResponse>


    /**
     * A null radius is dropped from the query by Retrofit, so the search then runs with no radius
     * parameter.
     */
    @POST("place/textsearch/json")
    suspend fun googlePlacesSearch(
        @Query("query") query: String,
        @Query("fields") fields: String,
        @Query("key") key: String,
        @Query("radius") radius: Int?,
        @Query("location") location: String
    ): NetworkResponse<SearchPlacesResponse, BaseResponse>

}
