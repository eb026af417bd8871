/*
 * Stand-in for the drivers and the dispatching behind the app's backend. Once a second: due
 * scheduled orders are announced an hour ahead (client_order_alert) and go live; booked return
 * trips set off; a live order without offers gets price offers from free stand-in
 * drivers near its budget (backend.offer.ms after it went live, default 3 s); an accepted order
 * moves on through driver_in_the_way, driver_arrived_location, driver_start_order and
 * driver_finished (each step backend.step.ms, default 15 s), with the driver's position sent to the
 * sockets that follow him. A finished trip is paid (wallet trips from the balance) and earns points.
 */
package com.app.captainone.backend

import java.text.SimpleDateFormat
import java.util.Locale

object Drivers {
    private val offerMs get() = System.getProperty("backend.offer.ms")?.toLongOrNull() ?: 3000L
    private val stepMs get() = System.getProperty("backend.step.ms")?.toLongOrNull() ?: 15000L

    fun tick() {
        val now = System.currentTimeMillis()
        val moves = ArrayList<Pair<Int, Map<String, Any?>>>()
        synchronized(Store) {
            Store.orders.toList().forEach { o ->
                if (o.scheduled && o.status == "pending" && !o.alerted && due(o.scheduledAt, now + 3600_000)) {
                    o.alerted = true
                    Store.notify(o.user, "client_order_alert", "Scheduled trip", "Your trip #${o.id} is at ${o.scheduledAt}: confirm or cancel it", o)
                }
                if (o.scheduled && o.status == "pending" && due(o.scheduledAt, now)) goLive(o)
                if (o.type == "return_trip" && o.status == "client_accept_offer" && due(o.scheduledAt, now)) {
                    o.acceptedAt = now
                    o.driverFrom = o.driver?.let { it.lat to it.lng }
                    o.status = "driver_in_the_way"
                }
                if (!o.scheduled && o.status == "pending" && o.type != "return_trip" && o.offersAt in 1..now && o.offers.none { it.status == "pending" }) makeOffers(o)
                if (o.accepted != null && o.acceptedAt > 0 && o.status in ACTIVE) advance(o, now)?.let { moves += it }
            }
        }
        moves.forEach { (driverId, data) -> if (Sockets.driverWatched(driverId)) Sockets.driverEvent(driverId, data) }
    }

    fun goLive(o: Order) {
        o.scheduled = false
        o.offersAt = System.currentTimeMillis() + offerMs
    }

    private fun due(at: String?, now: Long): Boolean = at != null && listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd hh:mm a", "yyyy-MM-dd")
        .firstNotNullOfOrNull { f -> runCatching { SimpleDateFormat(f, Locale.US).parse(at) }.getOrNull() }?.let { it.time <= now } == true

    fun busy(d: Driver) = Store.orders.any { it.driver === d && it.status in ACTIVE }

    /** Free drivers nearest the pickup each offer the budget or a little above it. */
    fun makeOffers(o: Order) {
        val from = Google.point("${o.start.get("lat")},${o.start.get("lng")}") ?: return
        val tried = o.offers.map { it.driver }.toSet()
        val free = Store.drivers.filter { !busy(it) && it !in tried }.sortedBy { Google.km(from, it.lat to it.lng) }.take(3)
        if (free.isEmpty()) return
        free.forEachIndexed { i, d ->
            val price = Math.round(o.openBudget * (1.0 + 0.1 * i) + Google.km(from, d.lat to d.lng) * 0.5).toDouble()
            val offer = Offer(Store.id(), o, d, price).also { Store.offers += it }
            Store.notify(o.user, "create_offer", "New offer", "${d.firstName} offers $price SAR for your order #${o.id}", o, offer.id, d.id)
        }
        o.status = "client_recieve_offers"
    }

    fun accept(o: Order, offer: Offer) {
        if (o.status !in setOf("pending", "client_recieve_offers")) throw ApiError(422, "This order can no longer accept offers")
        if (offer.status == "rejected") throw ApiError(422, "This offer was rejected")
        if (busy(offer.driver)) throw ApiError(422, "This driver is no longer available")
        o.offers.forEach { it.status = if (it === offer) "accepted" else "rejected" }
        o.accepted = offer
        o.driver = offer.driver
        o.acceptedAt = System.currentTimeMillis()
        o.driverFrom = offer.driver.lat to offer.driver.lng
        o.status = "driver_in_the_way"
        Store.notify(o.user, "accept_offer", "Offer accepted", "${offer.driver.firstName} is on the way to you", o, offer.id, offer.driver.id)
    }

    private fun path(o: Order): List<Pair<Double, Double>> = o.route.ifEmpty {
        listOfNotNull(Google.point("${o.start.get("lat")},${o.start.get("lng")}")) +
            o.targets.mapNotNull { Google.point("${it.get("lat")},${it.get("lng")}") } +
            listOfNotNull(Google.point("${o.end.get("lat")},${o.end.get("lng")}"))
    }

    /** Moves an accepted order on by the time since acceptance; returns the driver's position to send. */
    private fun advance(o: Order, now: Long): Pair<Int, Map<String, Any?>>? {
        val d = o.driver ?: return null
        val route = path(o)
        if (route.isEmpty()) return null
        val t = (now - o.acceptedAt).toDouble() / stepMs
        val pickup = listOf(o.driverFrom ?: route.first(), route.first())
        val (status, place) = when {
            t < 1 -> "driver_in_the_way" to Google.along(pickup, t)
            t < 2 -> (if (o.type == "transfer_package") "driver_picked_up_package" else "driver_arrived_location") to (route.first() to 0.0)
            t < 4 -> "driver_start_order" to Google.along(route, (t - 2) / 2)
            else -> "driver_finished" to (route.last() to 0.0)
        }
        d.lat = place.first.first; d.lng = place.first.second
        if (status != o.status) {
            o.status = status
            Store.notify(o.user, status, statusTrans[status] ?: status, "Order #${o.id}: ${statusTrans[status]}", o, o.accepted?.id ?: 0, d.id)
            if (status == "driver_finished") finish(o)
        }
        val kmLeft = when {
            t < 1 -> Google.km(place.first, route.first())
            t < 2 -> 0.0
            t < 4 -> Google.pathKm(route) * (1 - (t - 2) / 2)
            else -> 0.0
        }
        val minutesLeft = kmLeft / 40 * 60
        return d.id to linkedMapOf("driver_id" to d.id.toString(), "lat" to place.first.first.toString(), "lng" to place.first.second.toString(),
            "angle" to "%.1f".format(Locale.US, place.second), "speed" to if (status == "driver_arrived_location" || status == "driver_finished") "0" else "40",
            "type" to o.type, "order_id" to o.id, "order_status" to o.status, "order_status_trans" to statusTrans[o.status],
            "expected_time" to Math.round(minutesLeft * 10) / 10f)
    }

    private fun finish(o: Order) {
        val price = o.accepted?.price ?: o.openBudget
        o.totalPrice = price
        o.finishedAt = System.currentTimeMillis()
        if (o.paymentType == "wallet") Store.txn(o.user, -price, "trip_payment")
        val earned = price.toInt()
        if (earned > 0) Store.addPoints(o.user, earned, "order", "Points for order #${o.id}", o)
    }
}
