/*
 * Declares the authentication operations as suspend functions. Each returns a Flow of
 * NetworkResponse, where the error side is always BaseResponse and the success side varies by
 * call. Callers collect the flow to receive the outcome of each request.
 */
package com.app.captainone.repos.auth

import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.data.models.auth.RegisterModelRequest
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.CheckCodeRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

interface AuthorizationInterface {
    /**
     * login, forgetPassword and loginWithPassword all take the same LoginRequest. Only login
     * succeeds with a LoginPhoneResponse; the other two succeed with a UserResponse.
     */
    suspend fun login(loginRequest: LoginRequest, ): Flow<NetworkResponse<LoginPhoneResponse, BaseResponse>>
    suspend fun forgetPassword(loginRequest: LoginRequest, ): Flow<NetworkResponse<UserResponse, BaseResponse>>
    suspend fun loginWithPassword(loginRequest: LoginRequest, ): Flow<NetworkResponse<UserResponse, BaseResponse>>
    suspend fun registerNewClient(value: RegisterModelRequest): Flow<NetworkResponse<UserResponse, BaseResponse>>
    /**
     * Takes no input, and both its success and error bodies are BaseResponse.
     */
    suspend fun getClientIntroductions(): Flow<NetworkResponse<BaseResponse, BaseResponse>>
    suspend fun checkCode(checkCodeRequest: CheckCodeRequest): Flow<NetworkResponse<UserResponse, BaseResponse>>
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Flow<NetworkResponse<UserResponse, BaseResponse>>
    suspend fun verifyAccount(verifyRequest: VerifyRequest): Flow<NetworkResponse<UserResponse, BaseResponse>>
    suspend fun checkEmailValidation(email: String = ""): Flow<NetworkResponse<BaseResponse, BaseResponse>>
}
