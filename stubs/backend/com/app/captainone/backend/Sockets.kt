/*
 * Stand-in for the app's Socket.IO server (port 3011), on netty-socketio. Sockets carry the user's
 * token in the "user_token" header.
 * Driver tracking (socket/LocationTrackerSocket): "join_update_location" {driver_id} joins that
 * driver's room; every second the driver's position along the order's route is sent to the room
 * as "update_location_on_map" (DriverTrackingModel).
 * Chats (socket/ChatSocketIO, negotiation and support): "join_chat" / "leave_chat" {chat_id};
 * "send_message" (AllChatMessagesModel) is passed to everyone in the chat as "new_message";
 * "seen_message" {message_id, chat_id} marks one message read and is passed on as "message_seen";
 * "seen_all_messages" {sender_id, chat_id} marks the other side's messages read and is passed on as
 * "all_messages_seen". Replies of stand-in drivers and support come as "new_message" too.
 */
package com.app.captainone.backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object Sockets {
    private var server: SocketIOServer? = null

    fun start() {
        val s = SocketIOServer(Configuration().apply {
            hostname = Backend.HOST
            port = Backend.SOCKET_PORT
            socketConfig.isReuseAddress = true // a restart binds again while old connections close
        })
        s.addConnectListener { c -> println("[backend] socket connected ${c.sessionId}") }
        on(s, "join_update_location") { c, d -> c.joinRoom("driver_${d.get("driver_id")?.asInt}") }
        on(s, "join_chat") { c, d -> c.joinRoom("chat_${d.get("chat_id")?.asInt}") }
        on(s, "leave_chat") { c, d -> c.leaveRoom("chat_${d.get("chat_id")?.asInt}") }
        on(s, "send_message") { c, d ->
            val chatId = d.get("chat_id")?.asInt ?: return@on
            c.joinRoom("chat_$chatId")
            val msg = synchronized(Store) { Store.chats.firstOrNull { it.id == chatId }?.messages?.firstOrNull { it.id == d.get("message_id")?.asInt } }
            chatEvent(chatId, "new_message", if (msg != null) synchronized(Store) { msgJson(msg, msg.chat.user.id) } else gson.fromJson(d, Map::class.java))
        }
        on(s, "seen_message") { _, d ->
            val chatId = d.get("chat_id")?.asInt ?: return@on
            val id = d.get("message_id")?.asInt
            synchronized(Store) { Store.chats.firstOrNull { it.id == chatId }?.messages?.firstOrNull { it.id == id }?.let { if (it.readAt == null) it.readAt = System.currentTimeMillis() } }
            chatEvent(chatId, "message_seen", mapOf("message_id" to id, "chat_id" to chatId))
        }
        on(s, "seen_all_messages") { _, d ->
            val chatId = d.get("chat_id")?.asInt ?: return@on
            val reader = (d.get("sender_id") ?: d.get("user_id"))?.asInt
            synchronized(Store) { Chats.seenAll(chatId, reader) }
            chatEvent(chatId, "all_messages_seen", mapOf("sender_id" to reader, "chat_id" to chatId))
        }
        s.start()
        server = s
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** Listens to an event whose payload comes either as a JSON object or as a JSON string. */
    private fun on(s: SocketIOServer, event: String, block: (SocketIOClient, JsonObject) -> Unit) {
        s.addEventListener(event, Any::class.java) { client, data, _ ->
            val json = runCatching {
                val text = if (data is String) data else gson.toJson(data)
                JsonParser.parseString(text).asJsonObject
            }.getOrElse { JsonObject() }
            println("[backend] socket $event $json")
            runCatching { block(client, json) }.onFailure { it.printStackTrace() }
        }
    }

    fun chatEvent(chatId: Int, event: String, data: Any?) {
        server?.getRoomOperations("chat_$chatId")?.sendEvent(event, data)
    }

    fun driverWatched(driverId: Int) = server?.getRoomOperations("driver_$driverId")?.clients?.isNotEmpty() == true

    fun driverEvent(driverId: Int, data: Any?) {
        server?.getRoomOperations("driver_$driverId")?.sendEvent("update_location_on_map", data)
    }
}
