/*
 * Declares two suspending Retrofit calls: a multipart file upload tagged with an attachment type
 * and a model, and a token update that posts a key-value map as the request body. Both take an
 * optional bearer token, and Retrofit omits the Authorization header when it is null.
 */
package com.app.captainone.data.network

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.PostAttachmentResponse
import com.app.captainone.data.network.remote.NetworkResponse

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PostAttachmentApi{

    @Multipart
    @POST(Urls.POST_ATTACHMENT)
    suspend fun postAttachment(@Header("Authorization") bearerToken:String?=null,
                               @Part file: MultipartBody.Part,
                               @Query("attachment_type") type:String,
                               @Query("model") models:String): NetworkResponse<PostAttachmentResponse,BaseResponse>


    @POST(Urls.UPDATE_DEVICE_TOKEN)
    suspend fun updateFcmToken(@Header("Authorization") bearerToken:String?=null,@Body message: HashMap<String, Any>):NetworkResponse<BaseResponse,BaseResponse>


}
