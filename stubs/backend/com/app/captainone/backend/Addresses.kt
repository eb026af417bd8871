/*
 * Stand-in for the app backend's saved addresses: list (paged), add, read (a PUT on
 * client/addresses/{id} with an empty body), update (the same PUT with fields), delete, and the
 * recent and saved places (recent ones from the user's orders).
 */
package com.app.captainone.backend

object Addresses {
    fun register(r: Router) {
        r.get("client/addresses") { q ->
            val u = q.auth()
            paged(Store.addresses.filter { it.userId == u.id }.sortedByDescending { it.isDefault }.map { addressJson(it) }, q.int("page"), "client/addresses")
        }
        r.post("client/addresses") { q ->
            val u = q.auth()
            val a = Address(Store.id(), u.id)
            fill(q, a, u)
            Store.addresses += a
            ok(addressJson(a), "The address was added")
        }
        r.put("client/addresses/{id}") { q ->
            val u = q.auth()
            val a = find(q, u)
            if (q.hasFields) {
                fill(q, a, u)
                ok(addressJson(a), "The address was updated")
            } else ok(addressJson(a))
        }
        r.delete("client/addresses/{id}") { q ->
            val u = q.auth()
            Store.addresses.remove(find(q, u))
            ok(null, "The address was deleted")
        }
        r.get("client/recent_and_saved_addresses") { q ->
            val u = q.auth()
            val saved = Store.addresses.filter { it.userId == u.id }.map { mapOf("id" to it.id, "lat" to it.lat, "lng" to it.lng, "location" to it.location, "title" to it.title, "type" to it.type) }
            val recent = Store.orders.filter { it.user === u }.sortedByDescending { it.created }
                .flatMap { o -> listOf(o.end, o.start) }.map { locJson(it) }.distinctBy { it["location"] }.take(5)
            ok(null, "Success", "resent" to recent, "saved" to saved)
        }
    }

    private fun find(q: Req, u: User) = Store.addresses.firstOrNull { it.id == q.p["id"]!!.toIntOrNull() && it.userId == u.id }
        ?: throw ApiError(404, "No such address")

    private fun fill(q: Req, a: Address, u: User) {
        val type = q.str("address_type") ?: a.type
        if (type !in setOf("home", "work", "other")) throw ApiError(422, "The address type must be home, work or other")
        val lat = q.dbl("lat") ?: a.lat.takeIf { a.location.isNotEmpty() } ?: throw ApiError(422, "The lat field is required")
        val lng = q.dbl("lng") ?: a.lng.takeIf { a.location.isNotEmpty() } ?: throw ApiError(422, "The lng field is required")
        val location = q.str("location") ?: a.location.ifEmpty { throw ApiError(422, "The location field is required") }
        if (type == "other" && (q.str("address_title") ?: a.title).isNullOrBlank()) throw ApiError(422, "The address title is required")
        a.type = type; a.lat = lat; a.lng = lng; a.location = location
        a.title = q.str("address_title") ?: a.title
        val makeDefault = q.int("is_default")?.let { it == 1 } ?: a.isDefault
        if (makeDefault) Store.addresses.filter { it.userId == u.id }.forEach { it.isDefault = false }
        a.isDefault = makeDefault || Store.addresses.none { it.userId == u.id && it !== a }
    }
}
