/*
 * Stand-in for the push sender of the app's backend (its FCM server side): each notification the
 * stand-in records for a client goes, unless the client switched notifications off, to the device
 * token the client gave (client/fcm_update or at login) as FCM data: notify_type, title, body,
 * order_id, order_type and sender_id, all strings. The Firebase stand-in of the app running in this
 * JVM listens on its token with a plain java.util.function.Consumer (only JDK types cross the
 * class loaders); pushes for a token nobody listens on yet wait in its queue, as FCM keeps them.
 */
package com.app.captainone.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.function.Consumer

object Pushes {
    private val devices = ConcurrentHashMap<String, Consumer<Map<String, String>>>()
    private val queued = ConcurrentHashMap<String, ConcurrentLinkedQueue<Map<String, String>>>()

    /** The device with this token takes its pushes from now on, those waiting first. */
    @JvmStatic
    fun listen(token: String, device: Consumer<Map<String, String>>) {
        devices[token] = device
        flush(token)
    }

    fun send(u: User, n: Notice) {
        val token = u.deviceToken ?: return
        if (!u.allowNotifications) return
        queued.getOrPut(token) { ConcurrentLinkedQueue() } += mapOf("notify_type" to n.type, "title" to n.title, "body" to n.body,
            "order_id" to (n.order?.id?.toString() ?: ""), "order_type" to (n.order?.type ?: ""), "sender_id" to (n.senderId?.toString() ?: ""))
        flush(token)
    }

    private fun flush(token: String) {
        val device = devices[token] ?: return
        val queue = queued[token] ?: return
        while (true) device.accept(queue.poll() ?: return)
    }
}
