/*
 * Keeps the Socket.IO connection of one chat (negotiation or support) on the same server as
 * LocationTrackerSocket. onConnectSocket connects when needed and joins the chat's room;
 * "new_message", "message_seen" and "all_messages_seen" come back to the listener on the main
 * thread as AllChatMessagesModel, ChatSeenModel and AllChatSeenModel. Sent messages and seen
 * receipts are emitted as "send_message", "seen_message" and "seen_all_messages"; onLeaveSocket
 * leaves the room and onDestroySocket disconnects.
 */
package com.app.captainone.socket

import android.content.Context
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.chat.SendingSocketMessageModel
import com.app.captainone.listeners.OnGettingResponseSocketIO
import com.google.gson.Gson
import io.socket.client.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class ChatSocketIO(
    private val mContext: Context,
    private val mListener: OnGettingResponseSocketIO<Any>,
    private val chatId: Int,
    private val authToken: String,
    /** The support chat's socket; it uses the same events. */
    private val isSupport: Boolean = false
) {

    data class ChatSeenModel(val message_id: Int? = null, val chat_id: Int? = null)
    data class AllChatSeenModel(val sender_id: Int? = null, val chat_id: Int? = null)

    private val mShared by lazy { SharedPrefManager(mContext) }
    private val mSocket by lazy { IO.socket(mShared.baseUrl + ":" + mShared.socketPort, getOptions()) }
    private var listening = false

    private fun getOptions(): IO.Options {
        val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("user_token", authToken).build())
        }.build()
        val options = IO.Options()
        options.webSocketFactory = okHttpClient
        options.callFactory = okHttpClient
        return options
    }

    fun onConnectSocket() {
        if (!listening) {
            listening = true
            listen("new_message", AllChatMessagesResponse.AllChatMessagesModel::class.java)
            listen("message_seen", ChatSeenModel::class.java)
            listen("all_messages_seen", AllChatSeenModel::class.java)
        }
        if (!mSocket.connected()) mSocket.connect()
        mSocket.emit("join_chat", Gson().toJson(SendingSocketMessageModel.SendingChatIdModel(chatId)))
    }

    private fun <T> listen(event: String, type: Class<T>) {
        mSocket.on(event) {
            val data = Gson().fromJson(it[0].toString(), type)
            CoroutineScope(Dispatchers.Main).launch { mListener.onGettingFromSocket(data, event, "") }
        }
    }

    fun onSendingNewMessage(message: AllChatMessagesResponse.AllChatMessagesModel) {
        mSocket.emit("send_message", Gson().toJson(message))
    }

    fun onSeenMessage(messageId: Int, chatId: Int) {
        mSocket.emit("seen_message", Gson().toJson(ChatSeenModel(messageId, chatId)))
    }

    fun onSeenAllMessages(userId: Int, chatId: Int) {
        mSocket.emit("seen_all_messages", Gson().toJson(AllChatSeenModel(userId, chatId)))
    }

    fun onLeaveSocket() {
        mSocket.emit("leave_chat", Gson().toJson(SendingSocketMessageModel.SendingChatIdModel(chatId)))
    }

    fun onDestroySocket() {
        mSocket.off()
        mSocket.disconnect()
    }
}
