/*
 * Declares the client address calls (list, details, add, edit, delete, recent and saved) and the
 * lookup of a place from a shared map link, each as a Flow of NetworkResponse.
 */
package com.app.captainone.repos.addresses

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.models.clientAddresses.AddressDetailsResponse
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call is suspend and returns a Flow that the caller collects. In each NetworkResponse, the
 * first type is the success body and the second is the error body.
 */
interface AddressesInterface {
    /**
     * The auth token is passed in on every call, and page picks which page of the client's
     * addresses comes back.
     */
    suspend fun getClientAddresses(auth: String, page: Int): Flow<NetworkResponse<ClientAllAddressResponse, BaseResponse>>
    suspend fun addressDetails(auth: String, addressesId: String): Flow<NetworkResponse<AddressDetailsResponse, BaseResponse>>
    suspend fun addAddress(auth: String, addAddressRequest: AddAddressRequest): Flow<NetworkResponse<BaseResponse, BaseResponse>>
    /**
     * The body reuses AddAddressRequest from addAddress, and addressesId names the address to
     * change. The success body is AddressDetailsResponse, while addAddress answers with a plain
     * BaseResponse.
     */
    suspend fun editAddress(auth: String, addAddressRequest: AddAddressRequest, addressesId: String): Flow<NetworkResponse<AddressDetailsResponse, BaseResponse>>
    suspend fun deleteAddress(auth: String, addressesId: String): Flow<NetworkResponse<BaseResponse, BaseResponse>>
    /**
     * Takes only the token, with no paging.
     */
    suspend fun recentAndSavedAddresses(auth: String): Flow<NetworkResponse<RecentAndSavedAddressesResponse, BaseResponse>>
    /**
     * Of all these calls, only this one takes no auth token and types its error side as Any
     * instead of BaseResponse.
     */
    suspend fun getFromLocationUrl(url: String, otherUrl: String): Flow<NetworkResponse<SelectedLocationData, Any>>
}
