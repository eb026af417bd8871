/*
 * Declares the order-detail calls: fetching an order, rating its driver and calling the driver.
 * Each is a suspend function that returns a Flow of NetworkResponse with BaseResponse as the
 * second type argument.
 */
package com.app.captainone.repos.order_details

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderType
import kotlinx.coroutines.flow.Flow

interface OrderDetailsInterface {

    /**
     * orderType may be left out, and it then defaults to null.
     */
    suspend fun gettingOrderDetails(orderId :String,
                                    orderType:ClientOrderType? =null)
    : Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

    suspend fun sendClientRating(orderId : String,orderType:ClientOrderType,driverId : String,review : String, rate : Float)
            : Flow<NetworkResponse<OrderDetailsResponse, BaseResponse>>

    /**
     * Unlike the other calls, the order id here is a nullable Int, not a String.
     */
    suspend fun callDriver(orderId :Int?)
            : Flow<NetworkResponse<BaseResponse, BaseResponse>>
}
