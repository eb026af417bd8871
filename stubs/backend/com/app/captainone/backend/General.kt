/*
 * Stand-in for the app backend's general endpoints: countries and cities, the about/terms/privacy
 * pages, contact details and contact messages, notifications, cancel and report reasons,
 * attachments (multipart "file", stored and served back under files/, where the catalogue's
 * pictures are drawn too) and the root path.
 */
package com.app.captainone.backend

object General {
    fun register(r: Router) {
        r.get("") { ok(null, "The stand-in backend is running") }
        r.get("client/general/countries") { ok(Store.countries) }
        r.get("general/country/{id}/cities") { q ->
            val id = q.p["id"]!!.toIntOrNull() ?: throw ApiError(404, "No such country")
            if (Store.countries.none { it["id"] == id }) throw ApiError(404, "No such country")
            ok(Store.cities.filter { it[1] == id }.map { mapOf("id" to it[0], "name" to it[2]) })
        }
        for (page in listOf("about", "terms", "privacy")) r.get("client/general/get_$page") {
            ok(Store.pages[page]!!.mapIndexed { i, (title, desc) ->
                mapOf("id" to i + 1, "title" to title, "desc" to desc, "slug" to page, "image" to null, "created_at" to day(Backend.startedAt))
            })
        }
        r.get("client/general/contact") { ok(Store.contacts) }
        r.post("client/general/contact") { q ->
            val u = q.user()
            val content = q.need("content")
            if (content.trim().length < 3) throw ApiError(422, "The message is too short")
            Store.contactMessages += mapOf("user" to u?.id, "phone_code" to q.str("phone_code"), "phone" to q.str("phone"), "email" to q.str("email"), "content" to content)
            u?.let { Chats.contacted(it, content) }
            ok(null, "Thank you, your message was sent")
        }
        r.get("client/general/cancel_reasons") { q ->
            val u = q.auth()
            val o = q.str("order_id")?.toIntOrNull()?.let { id -> Store.orders.firstOrNull { it.id == id && it.user === u } }
            ok(Store.cancelReasons, "Success", "order_status" to o?.status,
                "client_cancel_order_in_way_price" to if (o?.status == "driver_in_the_way" || o?.status == "driver_arrived_location") Orders.CANCEL_FEE.toString() else null)
        }
        r.get("client/general/report_reasons") { q -> q.auth(); ok(Store.reportReasons) }

        r.get("client/notifications") { q ->
            val u = q.auth()
            paged(Store.notices.filter { it.userId == u.id }.sortedByDescending { it.created }.map { noticeJson(it) }, q.int("page"), "client/notifications")
        }
        r.get("client/notifications/{id}") { q ->
            val n = notice(q)
            n.read = true
            ok(noticeJson(n))
        }
        r.delete("client/notifications/{id}") { q ->
            Store.notices.remove(notice(q))
            ok(null, "The notification was deleted")
        }
        r.delete("client/delete_all_notifications") { q ->
            val u = q.auth()
            Store.notices.removeIf { it.userId == u.id }
            paged(emptyList(), 1, "client/notifications", 10)
        }

        r.post("general/attachments") { q ->
            val part = q.parts["file"] ?: throw ApiError(422, "The file field is required")
            val type = q.query["attachment_type"] ?: "image"
            if (type == "image" && part.contentType?.startsWith("image") == false && part.fileName?.substringAfterLast('.')?.lowercase() !in setOf("jpg", "jpeg", "png", "webp", "gif"))
                throw ApiError(422, "The file must be an image")
            ok(store(part), "Uploaded", "type" to q.query["model"])
        }
        r.get("files/{name}") { q ->
            val name = q.p["name"]!!
            val f = Store.files[name] ?: return@get picture(name) ?: throw ApiError(404, "No such file")
            FileBody(f.contentType ?: "application/octet-stream", f.bytes)
        }
    }

    /** Keeps an uploaded part and gives the URL it is served back from. */
    fun store(part: Part): String {
        val ext = part.fileName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 }?.let { ".$it" } ?: ""
        val name = "${Store.id()}_${System.currentTimeMillis()}$ext"
        Store.files[name] = part
        return "${Backend.BASE_URL}/files/$name"
    }

    /** The catalogue's pictures (drivers, cars, packages, coupons, offers, flags): a plain tile coloured by name. */
    private fun picture(name: String): FileBody? {
        if (!Regex("(driver|car|plate|license|package|coupon|offer|flag)_\\w+\\.png").matches(name)) return null
        System.setProperty("java.awt.headless", "true")
        val img = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(java.awt.Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.5f, 0.85f))
        g.fillRect(0, 0, 96, 96)
        g.color = java.awt.Color.WHITE
        g.fillOval(24, 24, 48, 48)
        g.dispose()
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(img, "png", out)
        return FileBody("image/png", out.toByteArray())
    }

    private fun notice(q: Req): Notice {
        val u = q.auth()
        return Store.notices.firstOrNull { it.id == q.p["id"] && it.userId == u.id } ?: throw ApiError(404, "No such notification")
    }
}
