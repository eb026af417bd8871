/*
 * Wraps the client-side chat endpoints of ServiceApi as cold Flows. These cover the order chat
 * with a driver, accepting or rejecting a driver's offer, and the support chat. Every method
 * follows one pattern: emit Loading, call the API with the bearer token read from
 * SharedPrefManager when the flow is collected, then re-emit the result as the matching
 * NetworkResponse case. Support messages that carry files become multipart parts through two
 * helpers, which pass this repository in as the upload callback, so progress, error and finish
 * events arrive at the three callback overrides.
 */
package com.app.captainone.repos.chat

import android.net.Uri
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.chat.SingleChatMessageResponse
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.ProgressRequestBody
import com.app.captainone.utils.ProgressSendVoiceRequestBody
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * Implements ClientChatInterface plus two upload callback interfaces, so it can hand itself to the
 * progress request bodies it builds. It keeps no mutable state of its own, and both dependencies
 * are injected.
 */
class ClientChatRepositoryImpl @Inject constructor(private val api: ServiceApi,private val mShared: SharedPrefManager
):ClientChatInterface,ProgressRequestBody.UploadCallbacks,
    ProgressSendVoiceRequestBody.UploadCallbacks{
    /**
     * Fetches one page of messages for an order and driver pair. Nothing runs until the returned
     * flow is collected, and each new collection repeats the request.
     */
    override suspend fun getAllChatMessages(
        orderId: String,
        driverId: String,
        page: Int
    ): Flow<NetworkResponse<AllChatMessagesResponse, BaseResponse>> {
     return flow {
         // Loading always comes first, so a collector can show progress before the network call
         // suspends.
         emit(NetworkResponse.Loading)
         // Each result is re-wrapped in a new instance of the same case. Any result outside the
         // three listed cases becomes UnknownError, with its toString used as the Throwable
         // message.
         when(val response=api.getAllChatMessages(mShared.bearerToken,orderId,driverId,page)){
             is NetworkResponse.ApiError ->emit(
                 NetworkResponse.ApiError(response.body,response.code)
             )
             is NetworkResponse.NetworkError ->emit(
                 NetworkResponse.NetworkError(response.error)
             )
             is NetworkResponse.Success -> emit(
                 NetworkResponse.Success(response.body)
             )
             else ->emit(
                 NetworkResponse.UnknownError(
                     Throwable(response.toString())
                 ))
         }
     }
    }

    /**
     * Sends a message in an order chat. Unlike sendSupportChat, every message type goes in the
     * same key-value body here, so no file upload happens on this path.
     */
    override suspend fun sendChatMessage(
        messageType: MessageType,
        message: String,
        receiverId: String,
        orderId: String
    ): Flow<NetworkResponse<SingleChatMessageResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            // The keys are the field names the endpoint receives, and messageType.str supplies the
            // wire value of the type, such as text.
            val body=HashMap<String,Any>().apply {
                put("message_type",messageType.str)
                put("message",message)
                put("receiver_id",receiverId)
                put("order_id",orderId)
            }
            when(val response=api.sendClientMessage(mShared.bearerToken,body)){
                is NetworkResponse.ApiError ->emit(
                    NetworkResponse.ApiError(response.body,response.code)
                )
                is NetworkResponse.NetworkError ->emit(
                    NetworkResponse.NetworkError(response.error)
                )
                is NetworkResponse.Success -> emit(
                    NetworkResponse.Success(response.body)
                )
                else ->emit(
                    NetworkResponse.UnknownError(
                        Throwable(response.toString())
                    ))
            }
        }
    }

    /**
     * Accepts the driver offer identified by messageId within orderId. The success body is a
     * TripsHistoryResponse rather than a chat message.
     */
    override suspend fun acceptOfferMessage(
        orderId: String,
        messageId: String
    ): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            when(val response=api.acceptDriverOfferMessage(mShared.bearerToken,orderId,messageId)){
                is NetworkResponse.ApiError ->emit(
                    NetworkResponse.ApiError(response.body,response.code)
                )
                is NetworkResponse.NetworkError ->emit(
                    NetworkResponse.NetworkError(response.error)
                )
                is NetworkResponse.Success -> emit(
                    NetworkResponse.Success(response.body)
                )
                else ->emit(
                    NetworkResponse.UnknownError(
                        Throwable(response.toString())
                    ))
            }
        }
    }

    /**
     * Mirrors acceptOfferMessage but calls the reject endpoint, with the same arguments and result
     * shape.
     */
    override suspend fun rejectOfferMessage(
        orderId: String,
        messageId: String
    ): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            when(val response=api.rejectDriverOfferMessage(mShared.bearerToken,orderId,messageId)){
                is NetworkResponse.ApiError ->emit(
                    NetworkResponse.ApiError(response.body,response.code)
                )
                is NetworkResponse.NetworkError ->emit(
                    NetworkResponse.NetworkError(response.error)
                )
                is NetworkResponse.Success -> emit(
                    NetworkResponse.Success(response.body)
                )
                else ->emit(
                    NetworkResponse.UnknownError(
                        Throwable(response.toString())
                    ))
            }
        }
    }

    /**
     * Loads one page of the support chat. Only the token and the page number are sent, so no order
     * or driver id takes part in choosing the conversation.
     */
    override suspend fun getSupportChat(page: Int): Flow<NetworkResponse<AllChatMessagesResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            when(val response=api.getSupportChatMessages(mShared.bearerToken,page)){
                is NetworkResponse.ApiError ->emit(
                    NetworkResponse.ApiError(response.body,response.code)
                )
                is NetworkResponse.NetworkError ->emit(
                    NetworkResponse.NetworkError(response.error)
                )
                is NetworkResponse.Success -> emit(
                    NetworkResponse.Success(response.body)
                )
                else ->emit(
                    NetworkResponse.UnknownError(
                        Throwable(response.toString())
                    ))
            }
        }
    }

    /**
     * The meaning of message depends on the type: it is the text itself for text, the location
     * value for location, and a file path for sound and every other type. chatId selects the
     * support thread that the message is posted to.
     */
    override suspend fun sendSupportChat(
        messageType: MessageType,
        message: String,
        chatId: String
    ): Flow<NetworkResponse<SingleChatMessageResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            // Text and location go as form fields; every other type is uploaded as a file.
            when(val response=when(messageType.str){
                "text","location"->{
                    api.sendSupportMessage(mShared.bearerToken,chatId,HashMap<String,Any>().apply {
                        put("message_type",messageType.str)
                        put("message",message)
                    })
                }
                "sound"->{
                    // For sound, the path is passed through Uri.parse and back to a string before
                    // it becomes a File, and the upload uses the voice progress body.
                    // messageType.str is also sent as its own argument.
                    api.sendSupportFileMessage(mShared.bearerToken,chatId,messageType.str,convertToVoiceMultipart("message",Uri.parse(message).toString()))
                }
                else->{
                    // Any type other than text, location or sound, including values this code does
                    // not list, is treated as a file path and uploaded.
                    api.sendSupportFileMessage(mShared.bearerToken,chatId,messageType.str,convertToMultipart("message",message))
                }
            }){
                is NetworkResponse.ApiError ->emit(
                    NetworkResponse.ApiError(response.body,response.code)
                )
                is NetworkResponse.NetworkError ->emit(
                    NetworkResponse.NetworkError(response.error)
                )
                is NetworkResponse.Success -> emit(
                    NetworkResponse.Success(response.body)
                )
                else ->emit(
                    NetworkResponse.UnknownError(
                        Throwable(response.toString())
                    ))
            }
        }
    }
    /**
     * Receives upload progress from the bodies built by the helpers below. Nothing is forwarded to
     * the flow collector, so callers only see Loading followed by the final API result.
     */
    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onError() {

    }

    override fun onFinish() {

    }
    /**
     * Builds a form-data part named tag whose filename is the last path segment; for example,
     * /sdcard/a/pic.jpg gives pic.jpg. The file is read through ProgressRequestBody, which reports
     * its events back to this repository.
     */
    private fun convertToMultipart(tag:String, imagePath:String): MultipartBody.Part {
        val file = File(imagePath)
        val body = ProgressRequestBody(file, this)
        return MultipartBody.Part.createFormData(
            tag,
            file.name,
            body
        )
    }
    /**
     * Works like convertToMultipart, but wraps the file in ProgressSendVoiceRequestBody, which
     * also reports to this repository.
     */
    private fun convertToVoiceMultipart(tag:String, imagePath:String): MultipartBody.Part {
        val file = File(imagePath)
        val body = ProgressSendVoiceRequestBody(file, this)
        return MultipartBody.Part.createFormData(
            tag,
            file.name,
            body
        )
    }
}
