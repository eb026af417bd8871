/*
 * Callback for a message received from the Socket.IO server, with a status and a message text.
 */
package com.app.captainone.listeners

interface OnGettingResponseSocketIO<T> {
  fun onGettingFromSocket(data: T?, status: String?, message: String?)
}
