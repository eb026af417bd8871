/*
 * Declares the city-to-city trip operations, listing trips and booking one, each returning a Flow
 * of NetworkResponse with BaseResponse as the error body.
 */
package com.app.captainone.repos.city_to_city

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

interface CityInterface {
    /**
     * fromCity, toCity and date are optional filters that default to null, while status and page
     * must always be given.
     */
    suspend fun getAllCityOrder(
        status: String,
        fromCity: Int? = null,
        toCity: Int? = null,
        date: String? = null,
        page: Int
        ): Flow<NetworkResponse<AllReturnTripResponse, BaseResponse>>

    suspend fun bookTripNow(
        cityTripId: Int?,
        actualDistance: Int?,
        expectedRoute:ArrayList<LatLng> ,
        paymentType: String,
        transactionId: String,
        transactionStatus:String
    ): Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

}
