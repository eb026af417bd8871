/*
 * Holds the fields of a push message payload; it and its nested types are Serializable, so
 * instances can be put into a Bundle.
 */
package com.app.captainone.fcm.models

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a partial payload still builds.
 */
data class GeneralFirebaseModel(
  var order_id: String? = null,
  var notify_type: String? = null,
  var order_type: String? = null,
  var sender_id: String? = null,
  var sender: SenderDataModel? = null
) : Serializable {
  /**
   * chat_data is non-null, so a sender always carries it.
   */
  data class SenderDataModel(
    val chat_data: ChatDataModel
  ) : Serializable

  data class ChatDataModel(
    val message_sender: String
  ) : Serializable
}
