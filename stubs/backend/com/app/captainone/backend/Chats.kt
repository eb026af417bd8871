/*
 * Stand-in for the app backend's chats: the negotiation chat between the client and a driver about
 * an order (general/chats...), where price offers can be sent, accepted and rejected, and the
 * support chat (general/support_chat...) with text, location and file messages (multipart part
 * "message"). The stand-in driver answers the client's messages and offers, and support answers
 * the first message of a chat; those replies reach open chats over the socket as "new_message".
 */
package com.app.captainone.backend

object Chats {
    private const val PER_PAGE = 20

    fun register(r: Router) {
        r.get("general/chats/{order_id}/{driver_id}") { q ->
            val u = q.auth()
            val o = Orders.order(q)
            val d = Store.drivers.firstOrNull { it.id == q.p["driver_id"]!!.toIntOrNull() } ?: throw ApiError(404, "No such driver")
            val c = negotiation(u, o, d)
            c.messages.filter { it.senderId != u.id }.forEach { if (it.readAt == null) it.readAt = System.currentTimeMillis() }
            page(c, u, q.int("page"), "general/chats/${o.id}/${d.id}")
        }
        r.post("general/chats") { q ->
            val u = q.auth()
            val o = Store.orders.firstOrNull { it.id == q.int("order_id") && it.user === u } ?: throw ApiError(404, "No such order")
            val d = Store.drivers.firstOrNull { it.id == q.int("receiver_id") } ?: throw ApiError(404, "No such driver")
            val c = negotiation(u, o, d)
            val type = q.str("message_type") ?: "text"
            val text = q.need("message")
            if (type !in setOf("text", "offer")) throw ApiError(422, "The message type is invalid")
            if (type == "offer") {
                if (!canSendOffer(c)) throw ApiError(422, "Offers can only be sent while looking for a driver")
                if ((text.toDoubleOrNull() ?: 0.0) <= 0) throw ApiError(422, "The offer must be a price")
            }
            val m = Msg(Store.id(), c, u.id, d.id, type, text).also { c.messages += it }
            Backend.later(1500) { driverAnswers(c, m) }
            single(c, m, u)
        }
        for ((verb, status) in listOf("accept_offer" to "accepted", "reject_offer" to "rejected")) r.put("general/chats/{order_id}/$verb/{message_id}") { q ->
            val u = q.auth()
            val o = Orders.order(q)
            val m = Store.chats.filter { it.order === o }.flatMap { it.messages }.firstOrNull { it.id == q.p["message_id"]!!.toIntOrNull() }
                ?: throw ApiError(404, "No such message")
            if (m.type != "offer" || m.senderId == u.id) throw ApiError(422, "This message is not a driver's offer")
            if (m.offerStatus != null) throw ApiError(422, "This offer is already ${m.offerStatus}")
            if (status == "accepted") {
                val d = m.chat.driver!!
                val price = m.message.toDouble()
                val offer = o.offers.firstOrNull { it.driver === d }?.also { it.price = price; if (it.status == "rejected") it.status = "pending" }
                    ?: Offer(Store.id(), o, d, price).also { Store.offers += it }
                Drivers.accept(o, offer)
            }
            m.offerStatus = status
            ok(listOf(orderJson(o)), if (status == "accepted") "The offer was accepted" else "The offer was rejected")
        }

        r.get("general/support_chat") { q ->
            val u = q.auth()
            val c = support(u)
            c.messages.filter { it.senderId != u.id }.forEach { if (it.readAt == null) it.readAt = System.currentTimeMillis() }
            page(c, u, q.int("page"), "general/support_chat")
        }
        r.post("general/support_chat/{id}") { q ->
            val u = q.auth()
            val c = Store.chats.firstOrNull { it.id == q.p["id"]!!.toIntOrNull() && it.user === u && it.order == null } ?: throw ApiError(404, "No such chat")
            val type = q.str("message_type") ?: "text"
            if (type !in setOf("text", "location", "image", "video", "file", "sound")) throw ApiError(422, "The message type is invalid")
            val text = if (type == "text" || type == "location") q.need("message")
                else General.store(q.parts["message"] ?: throw ApiError(422, "The message file is required"))
            val m = Msg(Store.id(), c, u.id, Store.SUPPORT_ID, type, text).also { c.messages += it }
            if (c.messages.count { it.senderId == u.id } == 1) Backend.later(1500) { supportAnswers(c) }
            single(c, m, u)
        }
    }

    private fun negotiation(u: User, o: Order, d: Driver): Chat {
        Store.chats.firstOrNull { it.order === o && it.driver === d }?.let { return it }
        if (o.driver !== d && (!o.allowChat || o.offers.none { it.driver === d })) throw ApiError(422, "Chat with this driver is not allowed for this order")
        return Chat(Store.id(), u, o, d).also { it.currentCost = cost(o, d); Store.chats += it }
    }

    private fun support(u: User) = Store.chats.firstOrNull { it.user === u && it.order == null } ?: Chat(Store.id(), u, null, null).also { Store.chats += it }

    private fun cost(o: Order, d: Driver): Double =
        Store.chats.firstOrNull { it.order === o && it.driver === d }?.messages?.lastOrNull { it.type == "offer" }?.message?.toDoubleOrNull()
            ?: o.offers.firstOrNull { it.driver === d }?.price ?: o.openBudget

    private fun page(c: Chat, u: User, page: Int?, path: String): Map<String, Any?> {
        val other = c.driver?.id ?: Store.SUPPORT_ID
        return paged(c.messages.reversed().map { msgJson(it, u.id) }, page, path, PER_PAGE,
            "chat_id" to c.id, "current_cost" to (c.order?.let { cost(it, c.driver!!) } ?: 0.0), "order_status" to (c.order?.status ?: ""),
            "can_send_offer" to canSendOffer(c), "other_user_data" to personJson(other))
    }

    private fun single(c: Chat, m: Msg, u: User) = ok(msgJson(m, u.id), "Sent", "chat_id" to c.id,
        "current_cost" to (c.order?.let { cost(it, c.driver!!) } ?: 0.0), "can_send_offer" to canSendOffer(c))

    fun seenAll(chatId: Int, reader: Int?) {
        Store.chats.firstOrNull { it.id == chatId }?.messages?.filter { it.senderId != reader && it.readAt == null }?.forEach { it.readAt = System.currentTimeMillis() }
    }

    /** The driver reads the client's message and answers: a price he agrees to or a counter offer, or a short reply. */
    private fun driverAnswers(c: Chat, m: Msg) {
        val d = c.driver ?: return
        val o = c.order ?: return
        val reply = synchronized(Store) {
            seenAll(c.id, d.id)
            val his = o.offers.firstOrNull { it.driver === d }?.price ?: o.openBudget
            val (type, text) = when {
                m.type == "offer" && canSendOffer(c) -> {
                    val asked = m.message.toDouble()
                    val floor = Math.round(his * 0.85).toDouble()
                    "offer" to (if (asked >= floor) asked else Math.round(maxOf(floor, (asked + his) / 2))).toString()
                }
                canSendOffer(c) && c.messages.none { it.senderId == d.id && it.type == "offer" } -> "offer" to his.toString()
                o.status in ACTIVE -> "text" to "${d.firstName}: ${statusTrans[o.status]}, order #${o.id}"
                else -> return
            }
            Msg(Store.id(), c, d.id, c.user.id, type, text).also { c.messages += it; Store.notify(c.user, "new_message", d.firstName, text, o, 0, d.id) }
        }
        Sockets.chatEvent(c.id, "all_messages_seen", mapOf("sender_id" to d.id, "chat_id" to c.id))
        Sockets.chatEvent(c.id, "new_message", synchronized(Store) { msgJson(reply, c.user.id) })
    }

    /** A signed-in client's contact-us message goes into his support chat, where support answers it. */
    fun contacted(u: User, content: String) {
        val c = support(u)
        c.messages += Msg(Store.id(), c, u.id, Store.SUPPORT_ID, "text", content)
        Backend.later(1500) { supportAnswers(c) }
    }

    private fun supportAnswers(c: Chat) {
        val reply = synchronized(Store) {
            seenAll(c.id, Store.SUPPORT_ID)
            val name = c.user.firstName ?: "there"
            Msg(Store.id(), c, Store.SUPPORT_ID, c.user.id, "text", "Hello $name, we received your message (chat #${c.id}) and will answer you shortly.")
                .also { c.messages += it; Store.notify(c.user, "support_chat_not", "Support", it.message) }
        }
        Sockets.chatEvent(c.id, "all_messages_seen", mapOf("sender_id" to Store.SUPPORT_ID, "chat_id" to c.id))
        Sockets.chatEvent(c.id, "new_message", synchronized(Store) { msgJson(reply, c.user.id) })
    }
}
