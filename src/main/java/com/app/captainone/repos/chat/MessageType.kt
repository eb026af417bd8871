/*
 * The kinds of chat message; str is the message_type value the backend uses.
 */
package com.app.captainone.repos.chat

enum class MessageType(val str: String) {
    TEXT("text"), IMAGE("image"), VIDEO("video"), FILE("file"), SOUND("sound"), LOCATION("location"), OFFER("offer")
}
