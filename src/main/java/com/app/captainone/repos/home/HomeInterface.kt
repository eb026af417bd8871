/*
 * Declares the calls for the user profile at a given position, order cancellation, scheduled-trip
 * confirmation, offers, and listing, viewing and deleting notifications. Each suspend call returns
 * a Flow of NetworkResponse whose second type argument is always BaseResponse, so callers collect
 * the flow inside a coroutine.
 */
package com.app.captainone.repos.home

import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderType
import kotlinx.coroutines.flow.Flow

interface HomeInterface {

    /**
     * Latitude and longitude are passed as strings, not as numbers.
     */
    suspend fun getUserProfile(lat:String, lng :String)
            : Flow<NetworkResponse<UserResponse, BaseResponse>>


    /**
     * This has the same signature and review default as clientCancelOrder in GeneralInterface.
     */
    suspend fun clientCancelOrder(
        orderId : String,
        cancelId : Int?,
        review : String? = null,
        orderType: ClientOrderType,
    )
            : Flow<NetworkResponse<BaseResponse,BaseResponse>>


    suspend fun confirmScheduleTrip(order_id : String)
            : Flow<NetworkResponse<BaseResponse,BaseResponse>>

    /**
     * page selects which page of notifications is fetched, and deleteAllNotifications returns the
     * same AllNotificationResponse model.
     */
    suspend fun getAllNotifications(page : Int)
            : Flow<NetworkResponse<AllNotificationResponse,BaseResponse>>

    suspend fun showSingleNotification(notificationId : String)
            : Flow<NetworkResponse<SingleNotificationResponse,BaseResponse>>

    suspend fun deleteAllNotifications()
            : Flow<NetworkResponse<AllNotificationResponse,BaseResponse>>

    suspend fun deleteSingleNotification(notificationId : String)
            : Flow<NetworkResponse<BaseResponse,BaseResponse>>

    suspend fun getAllOffers()
            : Flow<NetworkResponse<BaseResponse,BaseResponse>>

}
