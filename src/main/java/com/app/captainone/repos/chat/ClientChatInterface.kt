/*
 * Declares the order chat and support chat calls, each as a Flow of NetworkResponse.
 */
package com.app.captainone.repos.chat

import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.chat.SingleChatMessageResponse
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.network.remote.NetworkResponse
import kotlinx.coroutines.flow.Flow

/**
 * No call here takes an auth token as a parameter, unlike AddressesInterface and WalletInterface.
 * The success body is a chat response or, for offers, a trips response.
 */
interface ClientChatInterface {
    /**
     * An order chat is picked by orderId together with driverId, and page picks which page of its
     * messages comes back.
     */
    suspend fun getAllChatMessages(orderId: String, driverId: String, page: Int): Flow<NetworkResponse<AllChatMessagesResponse, BaseResponse>>
    /**
     * receiverId and orderId address an order chat message, while sendSupportChat addresses its
     * message by chatId alone.
     */
    suspend fun sendChatMessage(messageType: MessageType, message: String, receiverId: String, orderId: String): Flow<NetworkResponse<SingleChatMessageResponse, BaseResponse>>
    /**
     * The offer is named by messageId within orderId, and the answer is a TripsHistoryResponse
     * instead of a chat message.
     */
    suspend fun acceptOfferMessage(orderId: String, messageId: String): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>>
    /**
     * Takes the same inputs as acceptOfferMessage and answers with the same TripsHistoryResponse
     * type.
     */
    suspend fun rejectOfferMessage(orderId: String, messageId: String): Flow<NetworkResponse<TripsHistoryResponse, BaseResponse>>
    suspend fun getSupportChat(page: Int): Flow<NetworkResponse<AllChatMessagesResponse, BaseResponse>>
    suspend fun sendSupportChat(messageType: MessageType, message: String, chatId: String): Flow<NetworkResponse<SingleChatMessageResponse, BaseResponse>>
}
