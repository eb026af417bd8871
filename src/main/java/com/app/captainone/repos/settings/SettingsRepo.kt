/*
 * Declares the settings-side repository contract: static pages, contacts, language and
 * notification toggles, contact messages, logout, statistics and account deactivation. Each
 * suspend method returns a Flow of NetworkResponse whose error body is BaseResponse. Unlike
 * ProfileInterface, none of these methods takes an auth string argument.
 */
package com.app.captainone.repos.settings

import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.contacts.ContactsResponse
import com.app.captainone.data.models.contacts.requests.ContactUsRequest
import com.app.captainone.data.models.pages.PagesResponse
import com.app.captainone.data.models.settings.GetStatisticsResponse
import com.app.captainone.data.models.settings.requests.LogoutRequest
import com.app.captainone.data.network.remote.NetworkResponse

import kotlinx.coroutines.flow.Flow

interface SettingsRepo {
    suspend fun getContacts() : Flow<NetworkResponse<ContactsResponse, BaseResponse>>

    /**
     * Terms, privacy and about all decode into the same PagesResponse model.
     */
    suspend fun getTerms() : Flow<NetworkResponse<PagesResponse, BaseResponse>>

    suspend fun getPrivacy() : Flow<NetworkResponse<PagesResponse, BaseResponse>>

    suspend fun getAbout() : Flow<NetworkResponse<PagesResponse, BaseResponse>>

    /**
     * changeLanguage and isNotify both answer with a full UserResponse rather than a bare
     * BaseResponse.
     */
    suspend fun changeLanguage(locale : String) : Flow<NetworkResponse<UserResponse, BaseResponse>>

    suspend fun isNotify() : Flow<NetworkResponse<UserResponse, BaseResponse>>

    suspend fun contactUs(
        contactUsRequest: ContactUsRequest,
    ) : Flow<NetworkResponse<BaseResponse, BaseResponse>>

    suspend fun logout(
        logoutRequest: LogoutRequest,
    ) : Flow<NetworkResponse<BaseResponse, BaseResponse>>

    /**
     * from and to are passed as plain strings, and this contract sets no format for them.
     */
    suspend fun statistics(from : String,to : String) : Flow<NetworkResponse<GetStatisticsResponse, BaseResponse>>

    suspend fun deactivateAccount() : Flow<NetworkResponse<BaseResponse, BaseResponse>>
}
