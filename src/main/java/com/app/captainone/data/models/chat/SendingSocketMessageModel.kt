/*
 * Mutable, Serializable holders for an outgoing chat message and a payload carrying only a chat
 * id; all fields are nullable.
 */
package com.app.captainone.data.models.chat

import java.io.Serializable

data class SendingSocketMessageModel(
    var message: String?=null,
    var message_type: String?=null,
    var message_id: Int?=null,
    var chat_id: Int?=null) : Serializable
{
    data class SendingChatIdModel(
        var chat_id: Int?=null) : Serializable
}
