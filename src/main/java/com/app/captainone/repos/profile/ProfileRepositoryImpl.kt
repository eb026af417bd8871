/*
 * Wraps each profile-related call on the injected ServiceApi in a cold Flow of NetworkResponse
 * states. Every method follows the same path: emit Loading, run one suspend API call when the flow
 * is collected, then re-emit the result as Success, ApiError, NetworkError or UnknownError. The
 * class keeps no state of its own, so calls can run in any order or at the same time.
 */
package com.app.captainone.repos.profile

import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.models.auth.requests.UpdatePasswordRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The api dependency is the only field, and every method calls it once per collection.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val api : ServiceApi
) : ProfileInterface {


    /**
     * The auth, lat and lng arguments are passed to getUserProfile unchanged and in the same
     * order.
     */
    override suspend fun getProfile(
        auth : String,
        lat : String?,
        lng : String?
    ): Flow<NetworkResponse<UserResponse, BaseResponse>>  = flow {
        // Loading is emitted before the request so a collector can show progress at once. Because
        // flow is cold, the request starts only on collect, and collecting the same flow twice
        // sends it twice.
        emit(NetworkResponse.Loading)
        val response  = api.getUserProfile(auth,lat,lng)
        // Each known outcome is copied into a new instance of the same kind with the same body,
        // code or error. Any other variant becomes UnknownError, whose Throwable message is the
        // response's toString text.
        when(response){
           is NetworkResponse.Success -> {emit(NetworkResponse.Success(response.body))}
            is NetworkResponse.ApiError ->{emit(NetworkResponse.ApiError(response.body,response.code))}
            is NetworkResponse.NetworkError -> {emit(NetworkResponse.NetworkError(response.error))}
            else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }

    /**
     * Follows the same Loading-then-result sequence as getProfile, sending the request object to
     * updateProfile.
     */
    override suspend fun editProfile(
        auth : String,
        editProfileRequest: EditProfileRequest
    ):Flow<NetworkResponse<UserResponse, BaseResponse>>  = flow {
        emit(NetworkResponse.Loading)
        val response  = api.updateProfile(auth,editProfileRequest)
        when(response){
            is NetworkResponse.Success -> {emit(NetworkResponse.Success(response.body))}
            is NetworkResponse.ApiError ->{emit(NetworkResponse.ApiError(response.body,response.code))}
            is NetworkResponse.NetworkError -> {emit(NetworkResponse.NetworkError(response.error))}
            else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }

    /**
     * The out projections let Success and ApiError carry any BaseResponse subtype that updatePhone
     * returns.
     */
    override suspend fun editPhone(auth: String, editPhoneRequest: EditPhoneRequest): Flow<NetworkResponse<out BaseResponse, out BaseResponse>> = flow{
        emit(NetworkResponse.Loading)
        val response = api.updatePhone(auth,editPhoneRequest)
        when(response){
            is NetworkResponse.Success -> {
                emit(NetworkResponse.Success(response.body))
            }
            is NetworkResponse.ApiError -> {
                emit(NetworkResponse.ApiError(response.body,response.code))
            }
            is NetworkResponse.NetworkError -> {
                emit(NetworkResponse.NetworkError(response.error))
            }
            else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }

    /**
     * Takes the same request type as editPhone but sends it to confirmUpdatePhone; nothing here
     * forces editPhone to run first.
     */
    override suspend fun confirmEditPhone(auth: String, editPhoneRequest: EditPhoneRequest): Flow<NetworkResponse<out BaseResponse, out BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        val response = api.confirmUpdatePhone(auth,editPhoneRequest)
        when(response){
            is NetworkResponse.Success -> {
                emit(NetworkResponse.Success(response.body))
            }
            is NetworkResponse.ApiError -> {
                emit(NetworkResponse.ApiError(response.body,response.code))
            }
            is NetworkResponse.NetworkError -> {
                emit(NetworkResponse.NetworkError(response.error))
            }
            else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }

    /**
     * The request object goes to updatePassword unchanged, and the result is mapped the same way
     * as in the methods above.
     */
    override suspend fun updatePassword(auth: String, updatePasswordRequest: UpdatePasswordRequest): Flow<NetworkResponse<out BaseResponse, out BaseResponse>> = flow{
        emit(NetworkResponse.Loading)
        val response = api.updatePassword(auth,updatePasswordRequest)
        when(response){
            is NetworkResponse.Success -> {
                emit(NetworkResponse.Success(response.body))
            }
            is NetworkResponse.ApiError -> {
                emit(NetworkResponse.ApiError(response.body,response.code))
            }
            is NetworkResponse.NetworkError -> {
                emit(NetworkResponse.NetworkError(response.error))
            }
            else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
        }
    }


}
