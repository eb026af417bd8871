/*
 * Wraps each settings-related server call in a cold Flow that first emits Loading, then makes one
 * API call using the bearer token read from SharedPrefManager, then emits a single result mapped
 * onto NetworkResponse. Nothing runs until the Flow is collected, and collecting it again repeats
 * both the token read and the call. Success, ApiError and NetworkError pass through with their
 * payloads, and any other response becomes UnknownError. An exception thrown by an API call is not
 * caught in these builders, so it reaches the collector after Loading.
 */
package com.app.captainone.repos.settings

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.contacts.ContactsResponse
import com.app.captainone.data.models.contacts.requests.ContactUsRequest
import com.app.captainone.data.models.pages.PagesResponse
import com.app.captainone.data.models.settings.GetStatisticsResponse
import com.app.captainone.data.models.settings.requests.LogoutRequest
import com.app.captainone.data.network.LargeServiceApi
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets both API clients and the preference store by constructor injection. The about, terms and
 * privacy pages go through largeApi, and every other call goes through api. The preference store
 * is only read, for the token.
 */
class SettingsRepoImp @Inject constructor(
    private val api: ServiceApi,
    private val largeApi: LargeServiceApi,
    private val mSharedPrefManager: SharedPrefManager
) : SettingsRepo {
    /**
     * Collectors receive exactly two values in normal use: Loading, then one of Success, ApiError,
     * NetworkError or UnknownError.
     */
    override suspend fun getAbout(): Flow<NetworkResponse<PagesResponse, BaseResponse>> =
        flow {
            // Loading is emitted before the suspending call so a collector can show progress while
            // the request is in flight.
            emit(NetworkResponse.Loading)
            // The token is read when the Flow is collected, not when getAbout is called. A token
            // saved between those two moments is the one sent.
            val response = largeApi.getAbout(mSharedPrefManager.bearerToken)
            when (response) {
                is NetworkResponse.Success -> {
                    // A new Success is built from the body so the emitted value has this method's
                    // declared PagesResponse and BaseResponse types.
                    emit(NetworkResponse.Success(response.body))
                }
                is NetworkResponse.ApiError -> {
                    // The error body and HTTP code are carried over unchanged, so a collector can
                    // branch on the code.
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }
                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }
                else -> {
                    // Any other response type, such as Loading or UnknownError returned by the
                    // client, lands here. It is replaced by a fixed "Server Error" throwable, so
                    // details from the call are not carried over.
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }

    /**
     * Works like getAbout, including the largeApi client and the collection-time token read, but
     * fetches the terms page.
     */
    override suspend fun getTerms(): Flow<NetworkResponse<PagesResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = largeApi.getTerms(mSharedPrefManager.bearerToken)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }

    /**
     * Works like getAbout, but fetches the privacy page through largeApi.
     */
    override suspend fun getPrivacy(): Flow<NetworkResponse<PagesResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = largeApi.getPrivacy(mSharedPrefManager.bearerToken)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }

    /**
     * Uses the regular api client. The result type is ContactsResponse rather than PagesResponse,
     * and the branch mapping is the same.
     */
    override suspend fun getContacts(): Flow<NetworkResponse<ContactsResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = api.getContacts(mSharedPrefManager.bearerToken)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }

    /**
     * The request object is forwarded as given, with no validation here. A blank message is sent
     * and any rejection comes back as ApiError.
     */
    override suspend fun contactUs(contactUsRequest: ContactUsRequest): Flow<NetworkResponse<BaseResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = api.contactUs(mSharedPrefManager.bearerToken, contactUsRequest)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }

    /**
     * Sends only the token and emits the UserResponse the server returns. Nothing is cached or
     * written to SharedPrefManager here.
     */
    override suspend fun isNotify(): Flow<NetworkResponse<UserResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        val response = api.isNotify(mSharedPrefManager.bearerToken)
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
                emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }

    override suspend fun changeLanguage(locale: String): Flow<NetworkResponse<UserResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // The locale string is forwarded untouched, so an empty or unknown value reaches the
            // server, and any rejection appears as ApiError. The stored preferences are not
            // updated by this method.
            val response = api.changeLanguage(mSharedPrefManager.bearerToken,locale)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }
    /**
     * Nothing stored locally is changed on success, so the token stays in SharedPrefManager. Any
     * local cleanup must happen in the collector.
     */
    override suspend fun deactivateAccount(): Flow<NetworkResponse<BaseResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // The interface method is named deactivateAccount while the API method is
            // deActivateAccount. Keep both spellings if either side is renamed.
            val response = api.deActivateAccount(mSharedPrefManager.bearerToken)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }
    /**
     * Sends the token together with the logout request. As with deactivation, local state is left
     * as it was whatever the outcome.
     */
    override suspend fun logout(logoutRequest: LogoutRequest): Flow<NetworkResponse<BaseResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = api.logout(mSharedPrefManager.bearerToken, logoutRequest)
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
                    emit(NetworkResponse.UnknownError(Throwable("Server Error")))
                }
            }
        }
    /**
     * The from and to strings are passed straight to getMyStatistics without parsing or ordering
     * checks. For example, from "b" and to "a" are sent as they are, and the server decides the
     * result.
     */
    override suspend fun statistics(from: String, to: String): Flow<NetworkResponse<GetStatisticsResponse, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        val response = api.getMyStatistics(mSharedPrefManager.bearerToken,from,to)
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
                // Mirrors the other methods: an unexpected response type is reported as
                // UnknownError with the same fixed message.
                emit(NetworkResponse.UnknownError(Throwable("Server Error")))
            }
        }
    }
}
