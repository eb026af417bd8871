/*
 * Stand-in for the app backend's wallet, points and rewards: balance with recent transactions,
 * all transactions, charging the wallet after a payment that the gateway confirmed, points with
 * their history, converting points into wallet balance, and the home rewards screen (coupons,
 * offers for points, today's offers) with the details of one coupon or offer.
 */
package com.app.captainone.backend

object Money {
    const val POINTS_PER_SAR = 10
    const val MIN_POINTS_TO_CONVERT = 100

    fun register(r: Router) {
        r.get("client/wallet") { q ->
            val u = q.auth()
            ok(mapOf("balance" to u.wallet, "transactions" to txns(u).take(5).map { txnJson(it) }))
        }
        r.get("client/transactions") { q ->
            val u = q.auth()
            paged(txns(u).map { txnJson(it) }, q.int("page"), "client/transactions")
        }
        r.post("client/charge") { q ->
            val u = q.auth()
            val amount = q.dbl("amount") ?: throw ApiError(422, "The amount field is required")
            if (amount <= 0 || amount > 10000) throw ApiError(422, "The amount must be between 1 and 10000")
            val ref = q.str("transaction_id") ?: throw ApiError(422, "The payment was not confirmed")
            if (paid[ref] != amount) throw ApiError(422, "The payment was not confirmed")
            if (Store.txns.any { it.type == "charge" && it.userId == u.id && chargeRefs[it.id] == ref }) throw ApiError(422, "This payment was already added")
            val t = Store.txn(u, amount, "charge")
            chargeRefs[t.id] = ref
            ok(txnJson(t), "Your wallet was charged with $amount SAR")
        }
        r.get("client/points") { q -> ok(points(q.auth())) }
        r.get("client/all_points") { q ->
            val u = q.auth()
            paged(Store.points.filter { it.userId == u.id }.sortedByDescending { it.created }.map { pointJson(it) }, q.int("page"), "client/all_points")
        }
        r.post("client/points/convert_points_into_balance") { q ->
            val u = q.auth()
            val amount = q.int("amount") ?: throw ApiError(422, "The amount field is required")
            if (amount < MIN_POINTS_TO_CONVERT) throw ApiError(422, "At least $MIN_POINTS_TO_CONVERT points can be converted")
            if (amount > u.points) throw ApiError(422, "You have only ${u.points} points")
            val sar = amount.toDouble() / POINTS_PER_SAR
            Store.addPoints(u, -amount, "converted", "Converted into $sar SAR")
            Store.txn(u, sar, "convert_points")
            ok(points(u), "$amount points were converted into $sar SAR")
        }
        r.get("client/home") { q ->
            q.auth()
            val type = q.str("type")
            ok(mapOf(
                "coupons" to if (type == null || type == "coupons") Store.coupons.filter { it[1] != "SPECIAL50" }.map { couponJson(it) } else emptyList(),
                "offers_for_you" to if (type == null || type == "offers_for_you") Store.priceOffers.filter { it[5] == false }.map { priceOfferJson(it) } else emptyList(),
                "today_offers" to if (type == null || type == "today_offers") Store.priceOffers.filter { it[5] == true }.map { priceOfferJson(it) } else emptyList(),
            ))
        }
        r.get("client/price_offers/{offerID}") { q ->
            q.auth()
            ok(priceOfferJson(Store.priceOffers.firstOrNull { it[0] == q.p["offerID"]!!.toIntOrNull() } ?: throw ApiError(404, "No such offer")))
        }
        r.get("client/coupon/{couponID}") { q ->
            q.auth()
            ok(couponJson(Store.coupons.firstOrNull { it[0] == q.p["couponID"]!!.toIntOrNull() } ?: throw ApiError(404, "No such coupon")))
        }
    }

    private val chargeRefs = HashMap<Int, String>()

    /**
     * The payments the payment gateway confirmed, by transaction reference, with their amount, as
     * the backend would ask the gateway: the gateway stand-in never takes a payment, so only a
     * test's paying gateway records one.
     */
    val paid = HashMap<String, Double>()

    private fun txns(u: User) = Store.txns.filter { it.userId == u.id }.sortedByDescending { it.id }

    private fun points(u: User) = mapOf(
        "main_point" to u.points, "points_in_ryals" to u.points.toFloat() / POINTS_PER_SAR, "min_points_to_convert" to MIN_POINTS_TO_CONVERT.toFloat(),
        "offers" to Store.priceOffers.filter { it[5] == false }.map { priceOfferJson(it) },
        "points" to Store.points.filter { it.userId == u.id }.sortedByDescending { it.created }.take(5).map { pointJson(it) })
}
