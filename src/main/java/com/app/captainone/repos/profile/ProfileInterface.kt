/*
 * Declares the profile operations a repository must offer: fetching and editing the profile,
 * changing the phone number and updating the password. Every method is a suspend function that
 * takes the caller's auth string first and returns a Flow of NetworkResponse, with the success
 * payload as the first type argument and BaseResponse as the error body.
 */
package com.app.captainone.repos.profile

import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.models.auth.requests.UpdatePasswordRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.Flow

interface ProfileInterface {
    /**
     * lat and lng default to null, and overriding implementations inherit these defaults without
     * being able to restate them.
     */
    suspend fun getProfile(
        auth : String,
        lat : String? = null ,
        lng : String? = null,
    ): Flow<NetworkResponse<UserResponse, BaseResponse>>


    suspend fun editProfile(
        auth: String,
        editProfileRequest: EditProfileRequest
    ): Flow<NetworkResponse<UserResponse, BaseResponse>>

    suspend fun editPhone(
        auth: String,
        editPhoneRequest: EditPhoneRequest
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>>

    /**
     * Takes the same EditPhoneRequest type as editPhone and, like it, yields only a BaseResponse
     * on success.
     */
    suspend fun confirmEditPhone(
        auth: String,
        editPhoneRequest: EditPhoneRequest
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>>

    suspend fun updatePassword(
        auth: String,
        updatePasswordRequest: UpdatePasswordRequest
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>>
}
