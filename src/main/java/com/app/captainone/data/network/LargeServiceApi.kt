/*
 * The Retrofit calls for the long text pages (about, terms, privacy), served by a client with
 * longer timeouts.
 */
package com.app.captainone.data.network

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.pages.PagesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface LargeServiceApi {

    @GET(Urls.ABOUT)
    suspend fun getAbout(@Header("Authorization") auth: String): NetworkResponse<PagesResponse, BaseResponse>

    @GET(Urls.TERMS)
    suspend fun getTerms(@Header("Authorization") auth: String): NetworkResponse<PagesResponse, BaseResponse>

    @GET(Urls.PRIVACY)
    suspend fun getPrivacy(@Header("Authorization") auth: String): NetworkResponse<PagesResponse, BaseResponse>
}
