/*
 * Stand-in for the app's backend serializers: turns the stand-in's records into the JSON shapes the
 * app's model classes read (UserModel, DriverDataModel, AllDriversOffersModel, OrderDetailsModel /
 * TripsHistoryModel, notifications, transactions, points, chat messages, coupons and offers), with
 * the field names Gson maps onto those Kotlin properties.
 */
package com.app.captainone.backend

import com.google.gson.JsonObject

val statusTrans = mapOf(
    "pending" to "Searching for a driver", "client_recieve_offers" to "Offers received", "accept_offer" to "Offer accepted",
    "client_accept_offer" to "Offer accepted", "driver_in_the_way" to "Driver on the way", "driver_arrived_location" to "Driver arrived",
    "driver_picked_up_package" to "Package picked up", "driver_start_order" to "Trip started", "driver_transferred" to "Package delivered",
    "driver_finished" to "Finished", "client_canceled" to "Canceled by you", "driver_canceled" to "Canceled by the driver", "admin_cancel" to "Canceled")

fun userJson(u: User, token: String? = null): Map<String, Any?> {
    val country = Store.countries.firstOrNull { it["phone_code"] == u.phoneCode.trimStart('+') } ?: Store.countries[0]
    val coupon = if (u.withSpecialNeeds) Store.coupons.first { it[1] == "SPECIAL50" } else null
    return linkedMapOf(
        "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email, "gender" to u.gender,
        "avatar" to u.avatar, "phone" to u.phone, "phone_code" to u.phoneCode, "phone_complete_form" to "+${u.phoneCode.trimStart('+')}${u.phone}",
        "locale" to u.locale, "country" to country, "referral_code" to u.referralCode, "referral_code_bonus_points" to 50,
        "is_ban" to u.isBan, "rate_avg" to u.rateAvg, "unread_notifications" to Store.notices.count { it.userId == u.id && !it.read },
        "wallet" to u.wallet, "is_active" to true, "has_order" to Store.orders.any { it.user === u && !it.scheduled && it.status in ACTIVE },
        "registration_step" to mapOf("personal_information" to u.registered, "phone_step" to u.phoneStep),
        "token" to token, "allow_notifications" to u.allowNotifications, "is_with_special_needs" to u.withSpecialNeeds,
        "with_special_needs_approval" to u.withSpecialNeeds, "special_needs" to u.specialNeeds,
        "disabled_coupon" to coupon?.get(1), "disabled_coupon_id" to (coupon?.get(0) ?: 0),
        "activate_fake_tracking" to u.activateFakeTracking, "count_fake_cars" to 0, "whatsapp" to Store.contacts["whatsapp"],
    )
}

val ACTIVE = setOf("pending", "client_recieve_offers", "accept_offer", "client_accept_offer", "driver_in_the_way",
    "driver_arrived_location", "driver_picked_up_package", "driver_start_order", "driver_transferred")
val CANCELED = setOf("client_canceled", "driver_canceled", "admin_cancel")

fun addressJson(a: Address) = linkedMapOf("id" to a.id, "address_title" to (a.title ?: a.type.replaceFirstChar { it.uppercase() }),
    "address_type" to a.type, "is_default" to a.isDefault, "lat" to a.lat, "lng" to a.lng, "location" to a.location)

fun vehicleJson(d: Driver) = linkedMapOf(
    "id" to d.id, "color" to d.color, "plate_number" to d.plate, "plate_image" to "${Backend.BASE_URL}/files/plate_${d.id}.png",
    "vehicle_brand" to mapOf("id" to d.id, "name" to d.brand), "vehicle_model" to mapOf("id" to d.id, "name" to d.model),
    "vehicle_image" to "${Backend.BASE_URL}/files/car_${d.id}.png", "vehicle_license_image" to "${Backend.BASE_URL}/files/license_${d.id}.png",
    "has_air_condition" to true, "number_of_seats" to d.seats)

fun driverJson(d: Driver, o: Offer? = null): Map<String, Any?> = linkedMapOf(
    "id" to d.id, "first_name" to d.firstName, "last_name" to d.lastName, "avatar" to "${Backend.BASE_URL}/files/driver_${d.id}.png",
    "gender" to d.gender, "phone" to d.phone, "phone_code" to "966", "complete_phone" to "+966${d.phone}",
    "rate_avg" to d.rateAvg, "plate_number" to d.plate, "vehicle" to vehicleJson(d), "is_veiled_driver" to false,
    "created_at" to stamp(o?.created ?: System.currentTimeMillis()), "order_id" to (o?.order?.id ?: 0).toString(),
    "is_allowed_chat_before_accept" to (o?.order?.allowChat ?: false), "price" to (o?.price ?: 0.0),
    "status" to (o?.status ?: "active"), "status_trans" to (o?.status ?: "active").replaceFirstChar { it.uppercase() },
    "unread_messages_count" to (o?.let { unread(it.order, d) } ?: 0))

fun unread(o: Order, d: Driver) = Store.chats.firstOrNull { it.order === o && it.driver === d }?.messages?.count { it.senderId == d.id && it.readAt == null } ?: 0

fun offerJson(o: Offer): Map<String, Any?> {
    val d = o.driver
    val chatOffer = Store.chats.firstOrNull { it.order === o.order && it.driver === d }?.messages?.lastOrNull { it.type == "offer" && it.senderId == d.id }
    return linkedMapOf(
        "id" to o.id, "order_id" to o.order.id.toString(), "created_at" to stamp(o.created), "driver_data" to driverJson(d, o),
        "chat_offer" to chatOffer?.let { mapOf("id" to it.id, "price" to it.message.toDoubleOrNull(), "status" to (it.offerStatus ?: "pending")) },
        "is_allowed_chat_before_accept" to o.order.allowChat, "price" to o.price, "price_after_discount" to o.price,
        "status" to o.status, "status_trans" to o.status.replaceFirstChar { it.uppercase() }, "unread_messages_count" to unread(o.order, d),
        "avatar" to "${Backend.BASE_URL}/files/driver_${d.id}.png", "complete_phone" to "+966${d.phone}", "first_name" to d.firstName,
        "last_name" to d.lastName, "gender" to d.gender, "is_veiled_driver" to false, "phone" to d.phone, "phone_code" to "966",
        "rate_avg" to d.rateAvg.toDouble(), "vehicle" to vehicleJson(d))
}

fun locJson(j: JsonObject): Map<String, Any?> = linkedMapOf(
    "lat" to j.get("lat")?.takeIf { !it.isJsonNull }?.asDouble, "lng" to j.get("lng")?.takeIf { !it.isJsonNull }?.asDouble,
    "location" to j.get("location")?.takeIf { !it.isJsonNull }?.asString, "streetName" to j.get("streetName")?.takeIf { !it.isJsonNull }?.asString,
    "country_code" to j.get("country_code")?.takeIf { !it.isJsonNull }?.asString)

fun acceptedJson(o: Order) = o.accepted?.let { a -> linkedMapOf("id" to a.id, "order_id" to o.id, "created_at" to stamp(a.created),
    "driver_data" to driverJson(a.driver, a), "price" to a.price, "status" to a.status, "status_trans" to a.status.replaceFirstChar { it.uppercase() }) }

/** One order in the shape shared by OrderDetailsModel and TripsHistoryModel. */
fun orderJson(o: Order): Map<String, Any?> {
    val details = if (o.accepted != null || o.cancelReason != null || o.reportReason != null) linkedMapOf(
        "accepted_offer" to acceptedJson(o), "cancel_reason" to o.cancelReason, "report_reason" to o.reportReason,
        "description" to (o.req.get("description")?.takeIf { !it.isJsonNull }?.asString ?: o.review),
        "driver_data" to o.driver?.let { driverJson(it, o.accepted) }) else null
    val finished = o.status == "driver_finished"
    return linkedMapOf(
        "id" to o.id, "order_type" to o.type, "order_status" to o.status, "order_status_trans" to statusTrans[o.status],
        "payment_type" to o.paymentType, "is_scheduled" to o.scheduled, "scheduled_at" to o.scheduledAt,
        "start_location" to locJson(o.start), "end_location" to locJson(o.end), "targeted_locations" to o.targets.map { locJson(it) },
        "expected_route" to o.route.map { mapOf("lat" to it.first, "lng" to it.second) },
        "open_budget" to Math.round(o.openBudget).toInt(), "price_after_discount" to (o.priceAfterDiscount ?: o.openBudget), "total_price" to (o.totalPrice ?: o.accepted?.price ?: o.openBudget),
        "actual_distance" to Math.round(o.distanceKm * 10) / 10f, "actual_order_duration" to Math.round(o.durationMin * 10) / 10f,
        "is_allowed_chat_before_accept" to o.allowChat, "allowed_chat_counter" to o.allowedChatCounter,
        "unread_messages_count" to Store.chats.filter { it.order === o }.sumOf { c -> c.messages.count { it.senderId != o.user.id && it.readAt == null } },
        "is_client_rated" to (o.rate != null), "created_at" to stamp(o.created),
        "can_cancel_order" to (o.status in ACTIVE && o.status != "driver_start_order" && !finished),
        "driver" to o.driver?.let { driverJson(it, o.accepted) }, "vehicle" to o.driver?.let { vehicleJson(it) },
        "trip_details" to if (o.type == "trip") details else null,
        "city_to_city_details" to if (o.type == "city_to_city") details else null,
        "transfer_package" to if (o.type == "transfer_package") (details ?: linkedMapOf()).apply {
            listOf("sender_name", "receiver_name", "receiver_contact", "client_contact_number").forEach { k ->
                put(k, o.req.get(k)?.takeIf { !it.isJsonNull }?.asString)
            }
        } else null,
        "return_trip_details" to if (o.type == "return_trip") linkedMapOf("cancel_reason" to o.cancelReason,
            "report_reason" to o.reportReason, "description" to o.review) + (o.returnTrip ?: emptyMap()) else null,
    )
}

fun noticeJson(n: Notice) = linkedMapOf(
    "id" to n.id, "title" to n.title, "body" to n.body, "notify_type" to n.type, "created_at" to day(n.created), "created_time" to time(n.created),
    "order_type" to (n.order?.type ?: ""), "order_id" to (n.order?.id ?: 0), "order_status" to (n.order?.status ?: ""),
    "order_offer_id" to n.offerId, "offer_status" to Store.offers.firstOrNull { it.id == n.offerId }?.status, "sender_id" to n.senderId)

fun txnJson(t: Txn) = linkedMapOf("id" to t.id, "amount" to t.amount, "balance_before" to t.balanceBefore, "balance_after" to t.balanceAfter,
    "point_before" to t.pointBefore, "point_after" to t.pointAfter, "type" to t.type, "create_at" to day(t.created), "create_time" to time(t.created))

fun pointJson(p: PointEntry) = linkedMapOf("id" to p.id, "amount" to p.amount, "type" to p.type, "point_before" to p.pointBefore,
    "point_after" to p.pointAfter, "create_at" to day(p.created), "create_time" to time(p.created),
    "object" to mapOf("key" to p.type, "title" to p.title, "key_data" to p.order?.let { mapOf("id" to it.id, "order_type" to it.type) }))

fun personJson(id: Int): Map<String, Any?> {
    Store.users[id]?.let { return mapOf("id" to it.id, "name" to listOfNotNull(it.firstName, it.lastName).joinToString(" "), "image" to (it.avatar ?: ""), "phone" to "+${it.phoneCode}${it.phone}") }
    Store.drivers.firstOrNull { it.id == id }?.let { return mapOf("id" to it.id, "name" to "${it.firstName} ${it.lastName}", "image" to "${Backend.BASE_URL}/files/driver_${it.id}.png", "phone" to "+966${it.phone}") }
    return mapOf("id" to id, "name" to "Support", "image" to "", "phone" to (Store.contacts["mobile"] ?: ""))
}

fun msgJson(m: Msg, viewer: Int) = linkedMapOf(
    "message_id" to m.id, "chat_id" to m.chat.id, "message" to m.message, "message_type" to m.type,
    "message_position" to if (m.senderId == viewer) "me" else "other", "message_sender" to m.senderId,
    "message_date" to day(m.created), "created_at" to stamp(m.created), "ago_time" to ago(m.created),
    "offer_status" to m.offerStatus, "order_id" to m.chat.order?.id?.toString(), "read_at" to m.readAt?.let { stamp(it) },
    "is_seen" to (m.readAt != null), "can_send_offer" to canSendOffer(m.chat),
    "sender_data" to personJson(m.senderId), "receiver_data" to personJson(m.receiverId))

fun canSendOffer(c: Chat) = c.order != null && c.order.status in setOf("pending", "client_recieve_offers")

fun ago(t: Long): String {
    val s = (System.currentTimeMillis() - t) / 1000
    return when { s < 60 -> "Now"; s < 3600 -> "${s / 60} min"; s < 86400 -> "${s / 3600} h"; else -> "${s / 86400} d" }
}

fun couponJson(c: List<Any>): Map<String, Any?> {
    val now = Store.madeAt
    return linkedMapOf("id" to c[0], "code" to c[1], "name" to c[2], "desc" to "${if (c[3] == "percentage") "${(c[4] as Double).toInt()}%" else "${c[4]} SAR"} off with code ${c[1]}",
        "amount" to c[4], "start_at" to day(now), "end_at" to day(now + (c[5] as Int) * 86400000L), "image" to "${Backend.BASE_URL}/files/coupon_${c[0]}.png",
        "is_trip_active" to true, "is_city_to_city_active" to true, "is_package_delivering_active" to true, "rest_of_usage_times" to 5)
}

fun priceOfferJson(p: List<Any>): Map<String, Any?> {
    val now = Store.madeAt
    return linkedMapOf("id" to p[0], "name" to p[1], "desc" to p[2], "points" to p[3], "image" to "${Backend.BASE_URL}/files/offer_${p[0]}.png",
        "is_active" to true, "start_at" to day(now), "end_at" to day(now + if (p[5] == true) 0 else 30 * 86400000L),
        "is_in_city_active" to true, "is_city_to_city_active" to false, "is_transfer_package_active" to false)
}
