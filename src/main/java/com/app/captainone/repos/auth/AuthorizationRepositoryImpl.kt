/*
 * Wraps each authentication call of ServiceApi in a cold Flow that first emits Loading and then
 * re-emits the API's NetworkResponse as a new value of the same kind. Success keeps the body,
 * ApiError keeps the body and code, NetworkError keeps the error, and any other variant becomes
 * UnknownError. Nothing is sent until a collector collects the flow, and every new collection
 * sends the request again. SharedPrefManager supplies the bearer token for the email check and for
 * registration, and the device type written onto verification requests.
 */
package com.app.captainone.repos.auth

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.data.models.auth.RegisterModelRequest
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.CheckCodeRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies come from the injector. The class keeps no other state, so each method depends
 * only on its argument and on values read from mShared at collection time.
 */
class AuthorizationRepositoryImpl @Inject constructor(private val mShared: SharedPrefManager, private val api: ServiceApi) :
    AuthorizationInterface {
    /**
     * This call takes no arguments and sends no bearer token. Both the success and error bodies
     * are typed BaseResponse.
     */
    override suspend fun getClientIntroductions(): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            // Loading is always the first emission, so a collector can show progress before the
            // suspend call below returns. A normal run then emits exactly one more value.
            emit(NetworkResponse.Loading)
            val response = api.getClientIntroductions()
            when (response) {
                is NetworkResponse.Success -> {
                    // This re-wraps the body into a Success typed for this flow, so callers never
                    // receive the API's own response object.
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    // The code is carried through unchanged next to the error body, so callers can
                    // branch on it.
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    // This branch catches any variant not matched above. Only the variant's
                    // toString text survives, as the Throwable message, so the original object is
                    // not passed on.
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun checkEmailValidation(email: String): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val map = hashMapOf<String, String>()
            map["email"] = email ?: ""
            // The token is read from mShared when the flow is collected, not when this method is
            // called. A token saved in between is therefore the one that is sent.
            val response = api.checkEmailValidation(
                mShared.bearerToken, map
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * The request is passed through as-is, together with the stored bearer
     * token. Success carries a UserResponse here, not a BaseResponse.
     */
    override suspend fun registerNewClient(value: RegisterModelRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.registerNewClient(
                mShared.bearerToken, value
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun login(loginRequest: LoginRequest): Flow<NetworkResponse<LoginPhoneResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.login(
                loginRequest!!
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * This uses the same LoginRequest type as login, but its success body is a UserResponse
     * instead of a LoginPhoneResponse.
     */
    override suspend fun loginWithPassword(loginRequest: LoginRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.loginWithPassword(
                loginRequest!!
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * This reuses LoginRequest and sends no bearer token.
     */
    override suspend fun forgetPassword(loginRequest: LoginRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.forgetPassword(
                loginRequest!!
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))

                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))

                }
            }
        }
    }

    override suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.resetPassword(
                resetPasswordRequest
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))

                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))

                }
            }
        }
    }

    override suspend fun verifyAccount(verifyRequest: VerifyRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)

            //set type
            verifyRequest?.type = mShared.deviceType

            // Setting type changes the caller's own object, so it keeps the device type after the
            // flow ends.
            val response = api.verifyAccount(
                verifyRequest!!
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun checkCode(checkCodeRequest: CheckCodeRequest): Flow<NetworkResponse<UserResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            // The request goes to the API without a bearer token. Its
            // result is mapped exactly like every other method in this class.
            val response = api.checkCode(
                checkCodeRequest
            )
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }
}
