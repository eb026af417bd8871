/*
 * Declares the shared lookup and order-action calls: cities, countries, place autocomplete, cancel
 * and report reasons, cancelling or reporting on an order, a location-time request and attachment
 * upload. Every call is a suspend function that returns a Flow of NetworkResponse, so callers run
 * it in a coroutine and collect the flow to get the outcome. Most calls pair their own model with
 * BaseResponse as the second type argument.
 */
package com.app.captainone.repos.general

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.models.general.PostAttachmentResponse
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderType
import java.io.File
import kotlinx.coroutines.flow.Flow

interface GeneralInterface {

    suspend fun getAllCities()
    : Flow<NetworkResponse<AllCitiesResponse, BaseResponse>>

    suspend fun getAllCountries()
    : Flow<NetworkResponse<AllCountriesResponse, BaseResponse>>

   suspend fun googlePlacesAutoCompleteSearch(
        input: String,
        key: String,
        )
    : Flow<NetworkResponse<AutoCompleteSearchPlaces, BaseResponse>>

   /**
    * review defaults to null here, and Kotlin makes an implementing override use this default
    * rather than declare its own.
    */
   suspend fun clientCancelOrder(
        orderId : String,
        cancelId : Int?,
        review : String? = null,
        orderType: ClientOrderType,
    )
   : Flow<NetworkResponse<BaseResponse,BaseResponse>>

    suspend fun clientReportDriver(
        orderId : String,
        reportId : Int?,
        review : String? = null,
        orderType: ClientOrderType,
    )
           : Flow<NetworkResponse<BaseResponse,BaseResponse>>

   suspend fun getAllCancelReason(
       orderId : String
   )
   :Flow<NetworkResponse<AllCancelReasonResponse,BaseResponse>>

    /**
     * Unlike getAllCancelReason, this takes no order id, yet it returns the same
     * AllCancelReasonResponse model.
     */
    suspend fun getAllReportReason()
            :Flow<NetworkResponse<AllCancelReasonResponse,BaseResponse>>

    /**
     * This is the only call whose second type argument is Any rather than BaseResponse.
     */
    suspend fun gettingLocationTime(locationUrl:String)
    :Flow<NetworkResponse<BaseResponse,Any>>

    /**
     * If type is omitted it defaults to FileType.IMAGE, and filee defaults to null, so a call may
     * pass only file and model.
     */
    suspend fun postAttachment(file : String ,
                               type : FileType = FileType.IMAGE , model: String
                                ,
                               filee : File?= null)
    : Flow<NetworkResponse<PostAttachmentResponse,BaseResponse>>
}
