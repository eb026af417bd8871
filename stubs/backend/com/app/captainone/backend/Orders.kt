/*
 * Stand-in for the app backend's order endpoints: vehicle packages priced by distance, coupon
 * check, creating trips (client/trip), package transfers (client/transfer_package) and return-trip
 * bookings (client/return_trip, from the trips listed by client/general/return_trips), one order,
 * drivers' offers with accept/reject, allowing negotiation, cancel with a reason, report, rate,
 * calling the driver, sending a scheduled order now, confirming a schedule, the trips history, the
 * statistics computed from the orders, and a driver's reviews.
 */
package com.app.captainone.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Orders {
    const val CANCEL_FEE = 5.0
    private val returnTrips = LinkedHashMap<Int, MutableMap<String, Any?>>()

    fun register(r: Router) {
        r.get("client/vehicle_packages") { q ->
            q.auth()
            val type = if (q.str("type") == "transfer_packages" || q.str("type") == "transfer_package") "transfer_packages" else "trip"
            val km = (q.dbl("distance") ?: 0.0).coerceAtLeast(0.0)
            val coupon = q.str("coupon_code")?.let { coupon(it) }
            val list = Store.packages.filter { it[2] == type }.map { p ->
                val price = maxOf(p[5] as Double, p[3] as Double + (p[4] as Double) * km)
                val withCoupon = discounted(price, coupon)
                linkedMapOf("id" to p[0], "name" to p[1], "image" to "${Backend.BASE_URL}/files/package_${p[0]}.png",
                    "car_km_price" to p[4], "min_budget" to p[5], "speed_avg" to p[6],
                    "expected_price_by_distance" to round(price), "expected_price_by_distance_and_coupon" to round(withCoupon),
                    "min_expected_price_by_distance" to round(maxOf(p[5] as Double, price * 0.8)),
                    "min_expected_price_by_distance_and_coupon" to round(discounted(maxOf(p[5] as Double, price * 0.8), coupon)))
            }
            ok(list, "Success", "max_distance" to km.toFloat(), "average_time" to Math.round(km / 40.0 * 60))
        }
        r.post("client/check_coupon") { q ->
            q.auth()
            val c = coupon(q.need("code"))
            ok(mapOf("id" to c[0], "code" to c[1], "amount" to c[4], "discount_type" to c[3]), "The coupon was applied")
        }
        r.post("client/trip") { q ->
            val kind = when (q.str("order_type")?.lowercase()) { "city_to_city" -> "city_to_city"; "transfer_package", "transfer_packages" -> "transfer_package"; else -> "trip" }
            ok(orderJson(create(q, kind)), "The order was created")
        }
        r.post("client/transfer_package") { q ->
            if (q.str("receiver_name").isNullOrBlank()) throw ApiError(422, "The receiver name is required")
            if (q.str("receiver_contact").isNullOrBlank()) throw ApiError(422, "The receiver contact is required")
            ok(orderJson(create(q, "transfer_package")), "The order was created")
        }
        r.get("client/get_order/{order_id}") { q -> ok(orderJson(order(q))) }

        for ((path, kind) in listOf("trip" to null, "transfer_package" to "transfer_package")) {
            r.get("client/$path/{order_id}/offers") { q ->
                val o = order(q, kind)
                ok(o.offers.filter { it.status != "rejected" }.map { offerJson(it) })
            }
            val seg = if (path == "trip") "offers" else "offer"
            r.put("client/$path/{order_id}/$seg/{offer_id}/accept") { q ->
                val o = order(q, kind)
                Drivers.accept(o, offer(q, o))
                ok(orderJson(o), "The offer was accepted")
            }
            r.put("client/$path/{order_id}/$seg/{offer_id}/reject") { q ->
                val o = order(q, kind)
                val offer = offer(q, o)
                if (offer.status != "pending") throw ApiError(422, "This offer is already ${offer.status}")
                offer.status = "rejected"
                if (o.offers.none { it.status == "pending" } && o.status == "client_recieve_offers") {
                    o.status = "pending"
                    Drivers.goLive(o)
                }
                ok(orderJson(o), "The offer was rejected")
            }
            r.put("client/$path/{order_id}/cancel") { q -> cancel(q, order(q, kind)) }
            r.post("client/$path/{order_id}/report") { q -> report(q, order(q, kind)) }
        }
        r.put("client/return_trip/{order_id}/report") { q -> report(q, order(q, "return_trip")) }
        for (path in listOf("trip", "return_trip", "transfer_package")) r.put("client/$path/{order_id}/rate") { q ->
            val o = order(q, if (path == "trip") null else path)
            val rate = q.int("rate") ?: throw ApiError(422, "The rate field is required")
            if (rate !in 1..5) throw ApiError(422, "The rate must be between 1 and 5")
            if (o.rate != null) throw ApiError(422, "You already rated this order")
            val d = o.driver ?: throw ApiError(422, "This order has no driver to rate")
            if (o.type != "return_trip" && o.status != "driver_finished") throw ApiError(422, "You can rate the order when it is finished")
            o.rate = rate; o.review = q.str("review")
            d.rates += Triple(o.user, rate, o.review)
            ok(orderJson(o), "Thank you for your rating")
        }
        r.put("client/trip/{order_id}/client_called_driver") { q ->
            val o = order(q)
            if (o.driver == null) throw ApiError(422, "No driver has accepted this order yet")
            o.clientCalledDriver = true
            ok(orderJson(o))
        }
        r.put("client/order/allow_negotiation/{order_id}") { q ->
            val o = order(q)
            if (o.status !in setOf("pending", "client_recieve_offers")) throw ApiError(422, "Negotiation can only change while looking for a driver")
            o.allowChat = !o.allowChat
            if (o.allowChat) o.allowedChatCounter++
            ok(orderJson(o), if (o.allowChat) "Drivers can now negotiate with you" else "Negotiation is off")
        }
        r.put("client/send_order_now/{orderID}") { q ->
            val o = order(q, null, "orderID")
            if (!o.scheduled || o.status != "pending") throw ApiError(422, "This order is not a scheduled order")
            Drivers.goLive(o)
            o.scheduledAt = null
            ok(listOf(orderJson(o)), "The order was sent to drivers")
        }
        r.put("client/trip/{id}/confirm_schedule") { q ->
            val o = order(q, null, "id")
            if (!o.scheduled) throw ApiError(422, "This order is not a scheduled order")
            o.scheduleConfirmed = true
            ok(null, "The scheduled trip is confirmed")
        }
        r.get("client/get_orders") { q ->
            val u = q.auth()
            val scheduled = q.str("status") == "scheduled"
            val list = Store.orders.filter { it.user === u && (if (scheduled) it.scheduled && it.status == "pending" else !it.scheduled) }
                .sortedByDescending { it.created }.map { orderJson(it) }
            paged(list, q.int("page"), "client/get_orders")
        }
        r.get("client/statistic") { q -> ok(statistics(q)) }
        r.get("client/driver/{driver_id}/rates") { q ->
            q.auth()
            val d = Store.drivers.firstOrNull { it.id == q.p["driver_id"]!!.toIntOrNull() } ?: throw ApiError(404, "No such driver")
            ok(mapOf("count_reviews" to d.rates.size, "rate_avg" to d.rateAvg, "rates" to d.rates.mapIndexed { i, (u, rate, review) ->
                mapOf("id" to i + 1, "name" to listOfNotNull(u.firstName, u.lastName).joinToString(" "), "image" to (u.avatar ?: ""),
                    "rate" to rate.toFloat(), "review" to review, "created_at" to day(System.currentTimeMillis()))
            }))
        }
        r.get("client/general/return_trips") { q ->
            q.auth()
            val date = q.str("date") ?: day(System.currentTimeMillis())
            val from = q.int("from"); val to = q.int("to")
            val status = q.str("status") ?: "pending"
            val list = Store.cities.filter { from == null || it[0] == from }.flatMap { a ->
                Store.cities.filter { b -> b[1] == a[1] && b[0] != a[0] && (to == null || b[0] == to) }.flatMap { b -> listTrips(a, b, date) }
            }.filter { it["status"] == status }
            paged(list, q.int("page"), "client/general/return_trips")
        }
        r.post("client/return_trip") { q ->
            val u = q.auth()
            val trip = returnTrips[q.int("city_to_city_trip_id") ?: throw ApiError(422, "The trip is required")] ?: throw ApiError(404, "No such trip")
            if (trip["status"] != "pending") throw ApiError(422, "This trip is full")
            val price = (trip["price"] as Number).toDouble()
            val payment = q.str("payment_type")?.lowercase() ?: "cash"
            if (payment == "wallet" && u.wallet < price) throw ApiError(422, "Your wallet balance is not enough")
            val o = Order(Store.id(), u, "return_trip", q.json)
            o.start = loc(trip["source_city_lat"], trip["source_city_lng"], trip["source_city_location"])
            o.end = loc(trip["destination_city_lat"], trip["destination_city_lng"], trip["destination_city_location"])
            o.route = Google.densify(listOf(trip["source_city_lat"].toString().toDouble() to trip["source_city_lng"].toString().toDouble(),
                trip["destination_city_lat"].toString().toDouble() to trip["destination_city_lng"].toString().toDouble()))
            o.distanceKm = Google.pathKm(o.route); o.durationMin = o.distanceKm / 90 * 60
            o.openBudget = price; o.paymentType = payment; o.totalPrice = price
            o.scheduledAt = "${trip["start_at"]} ${trip["start_time"]}"
            val d = Store.drivers.first { it.id == trip["driver_id"] }
            o.driver = d
            o.accepted = Offer(Store.id(), o, d, price).also { it.status = "accepted"; Store.offers += it }
            o.status = "client_accept_offer"
            o.returnTrip = mapOf("source_city" to trip["source_city"], "destination_city" to trip["destination_city"], "start_at" to trip["start_at"], "start_time" to trip["start_time"])
            Store.orders += o
            if (payment == "wallet") Store.txn(u, -price, "trip_payment")
            trip["seats"] = (trip["seats"] as Int) - 1
            if (trip["seats"] == 0) { trip["status"] = "full"; trip["status_trans"] = "Full" }
            ok(orderJson(o), "The trip was booked")
        }
    }

    private fun round(v: Double) = Math.round(v).toFloat()

    fun coupon(code: String) = Store.coupons.firstOrNull { (it[1] as String).equals(code.trim(), true) } ?: throw ApiError(422, "The coupon code is invalid")

    private fun discounted(price: Double, c: List<Any>?): Double = when {
        c == null -> price
        c[3] == "percentage" -> price * (1 - (c[4] as Double) / 100)
        else -> maxOf(0.0, price - c[4] as Double)
    }

    fun order(q: Req, kind: String? = null, param: String = "order_id"): Order {
        val u = q.auth()
        val id = q.p[param]!!.toIntOrNull()
        return Store.orders.firstOrNull { it.id == id && it.user === u && (kind == null || it.type == kind) } ?: throw ApiError(404, "No such order")
    }

    private fun offer(q: Req, o: Order) = o.offers.firstOrNull { it.id == q.p["offer_id"]!!.toIntOrNull() } ?: throw ApiError(404, "No such offer")

    private fun loc(lat: Any?, lng: Any?, location: Any?) = JsonObject().apply {
        addProperty("lat", lat.toString().toDouble()); addProperty("lng", lng.toString().toDouble()); addProperty("location", location.toString())
    }

    private fun point(j: JsonObject?): Pair<Double, Double>? = j?.let { Google.point("${it.get("lat")},${it.get("lng")}") }

    private fun create(q: Req, kind: String): Order {
        val u = q.auth()
        if (!u.registered) throw ApiError(422, "Complete your profile first")
        val o = Order(Store.id(), u, kind, q.json)
        o.start = q.el("start_location")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(422, "The start location is required")
        o.end = q.el("end_location")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(422, "The end location is required")
        val from = point(o.start) ?: throw ApiError(422, "The start location is invalid")
        val to = point(o.end) ?: throw ApiError(422, "The end location is invalid")
        o.targets = (q.el("targeted_locations") as? JsonArray)?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }?.filter { point(it) != null } ?: emptyList()
        val sent = (q.el("expected_route") as? JsonArray)?.mapNotNull { p ->
            p.takeIf { it.isJsonObject }?.asJsonObject?.let { Google.point("${it.get("latitude") ?: it.get("lat")},${it.get("longitude") ?: it.get("lng")}") }
        }.orEmpty()
        val stops = listOf(from) + o.targets.filter { point(it) != to }.mapNotNull { point(it) } + to
        o.route = if (sent.size >= 2) sent else Google.densify(stops.distinct())
        o.distanceKm = Google.pathKm(o.route)
        if (o.distanceKm < 0.05) throw ApiError(422, "The pickup and the destination are the same place")
        o.durationMin = q.dbl("actual_order_duration")?.takeIf { it > 0 } ?: (o.distanceKm / 40 * 60)
        q.int("vehicle_package_id")?.let { id -> if (Store.packages.none { it[0] == id }) throw ApiError(422, "The vehicle package is invalid") }
        val pack = Store.packages.firstOrNull { it[0] == q.int("vehicle_package_id") }
        o.openBudget = q.dbl("open_budget")
            ?: pack?.let { maxOf(it[5] as Double, it[3] as Double + (it[4] as Double) * o.distanceKm) } ?: throw ApiError(422, "The budget is required")
        pack?.let { if (o.openBudget < it[5] as Double) throw ApiError(422, "The budget is less than the minimum ${it[5]} SAR") }
        // The price after discount is the one the app sent, or the coupon's discount on the budget.
        val coupon = q.int("coupon_id")?.takeIf { it > 0 }?.let { id ->
            Store.coupons.firstOrNull { it[0] == id } ?: throw ApiError(422, "The coupon code is invalid")
        }
        o.priceAfterDiscount = q.dbl("open_budget_after_discount") ?: discounted(o.openBudget, coupon)
        val priceOffer = q.int("price_offer_id")?.takeIf { it > 0 }?.let { id ->
            val p = Store.priceOffers.firstOrNull { it[0] == id } ?: throw ApiError(422, "The offer is invalid")
            if (u.points < p[3] as Int) throw ApiError(422, "You need ${p[3]} points for this offer")
            o.openBudget = maxOf(0.0, o.openBudget - p[4] as Double)
            p
        }
        o.paymentType = q.str("payment_type")?.lowercase() ?: "cash"
        if (o.paymentType == "wallet" && u.wallet < o.openBudget) throw ApiError(422, "Your wallet balance is not enough")
        o.allowChat = q.bool("is_allowed_chat_before_accept") == true
        o.scheduled = q.bool("is_scheduled") == true
        o.scheduledAt = q.str("scheduled_at")?.takeIf { o.scheduled }
        if (o.scheduled && o.scheduledAt == null) throw ApiError(422, "The scheduled time is required")
        if (!o.scheduled) Drivers.goLive(o)
        priceOffer?.let { Store.addPoints(u, -(it[3] as Int), "offer", "Used for ${it[1]}", o) }
        Store.orders += o
        return o
    }

    private fun cancel(q: Req, o: Order): Any {
        if (o.status !in ACTIVE || o.status == "driver_start_order" || o.status == "driver_transferred") throw ApiError(422, "This order can no longer be canceled")
        val reason = q.int("cancel_reason_id")?.let { id -> Store.cancelReasons.firstOrNull { it["id"] == id } ?: throw ApiError(422, "The cancel reason is invalid") }
        if (o.status == "driver_in_the_way" || o.status == "driver_arrived_location") Store.txn(o.user, -CANCEL_FEE, "cancel_fee")
        o.status = "client_canceled"
        o.cancelReason = reason
        o.review = q.str("review") ?: o.review
        o.offers.filter { it.status == "pending" }.forEach { it.status = "rejected" }
        if (o.type == "return_trip") returnTrips.values.firstOrNull { it["id"] == o.req.get("city_to_city_trip_id")?.asInt }?.let {
            it["seats"] = (it["seats"] as Int) + 1; it["status"] = "pending"; it["status_trans"] = "Available"
        }
        return ok(null, "The order was canceled")
    }

    private fun report(q: Req, o: Order): Any {
        if (o.driver == null) throw ApiError(422, "This order has no driver to report")
        val id = q.int("report_reason_id") ?: throw ApiError(422, "The report reason is required")
        o.reportReason = Store.reportReasons.firstOrNull { it["id"] == id } ?: throw ApiError(422, "The report reason is invalid")
        o.review = q.str("review") ?: o.review
        Store.notify(o.user, "report_trip", "Report received", "We received your report on order #${o.id} and will contact you", o)
        return ok(null, "Your report was sent")
    }

    /** Return trips between two cities on a day: three departures by the stand-in drivers, priced by distance. */
    private fun listTrips(a: List<Any>, b: List<Any>, date: String): List<Map<String, Any?>> = listOf("08:00", "13:00", "18:00").mapIndexed { i, t ->
        val key = "${a[0]}-${b[0]}-$date-$i"
        val existing = returnTrips.values.firstOrNull { it["key"] == key }
        existing ?: run {
            val km = Google.km(a[3] as Double to a[4] as Double, b[3] as Double to b[4] as Double)
            val d = Store.drivers[((a[0] as Int) + (b[0] as Int) + i) % Store.drivers.size]
            val id = Store.id()
            linkedMapOf<String, Any?>("id" to id, "key" to key, "driver_id" to d.id, "seats" to 3,
                "source_city" to mapOf("id" to a[0], "name" to a[2]), "source_city_lat" to a[3].toString(), "source_city_lng" to a[4].toString(), "source_city_location" to a[2],
                "destination_city" to mapOf("id" to b[0], "name" to b[2]), "destination_city_lat" to b[3].toString(), "destination_city_lng" to b[4].toString(), "destination_city_location" to b[2],
                "price" to Math.round(km * 0.35 + 20).toFloat(), "start_at" to date, "start_time" to t, "status" to "pending", "status_trans" to "Available").also { returnTrips[id] = it }
        }
    }

    private fun statistics(q: Req): Map<String, Any?> {
        val u = q.auth()
        val from = q.str("from"); val to = q.str("to")
        fun inRange(t: Long) = day(t).let { d -> (from == null || d >= from) && (to == null || d <= to) }
        val orders = Store.orders.filter { it.user === u && inRange(it.created) }
        val done = orders.filter { it.status == "driver_finished" }
        val pts = Store.points.filter { it.userId == u.id && inRange(it.created) }
        val txns = Store.txns.filter { it.userId == u.id && inRange(it.created) }
        return mapOf(
            "trips" to listOf("total_count" to orders.size, "finished_count" to done.size, "canceled_count" to orders.count { it.status in CANCELED },
                "pending_count" to orders.count { it.status in ACTIVE }).map { mapOf("key" to it.first, "value" to it.second) },
            "points" to listOf("total" to pts.filter { it.amount > 0 }.sumOf { it.amount }, "converted" to -pts.filter { it.type == "converted" }.sumOf { it.amount },
                "order" to pts.filter { it.type == "order" }.sumOf { it.amount }, "referral" to pts.filter { it.type == "referral" }.sumOf { it.amount })
                .map { mapOf("key" to it.first, "value" to it.second) },
            "balance" to listOf("total" to u.wallet, "from" to txns.filter { it.type == "convert_points" }.sumOf { it.amount },
                "from_charge" to txns.filter { it.type == "charge" }.sumOf { it.amount }).map { mapOf("key" to it.first, "value" to it.second) },
            "price" to listOf("total_price" to done.sumOf { it.totalPrice ?: 0.0 }, "cash" to done.filter { it.paymentType == "cash" }.sumOf { it.totalPrice ?: 0.0 },
                "wallet" to done.filter { it.paymentType == "wallet" }.sumOf { it.totalPrice ?: 0.0 }).map { mapOf("key" to it.first, "value" to it.second) },
        )
    }
}
