/*
 * Stand-in for the Google web APIs the app calls (GooglePlacesSearchApi, DirectionsApi):
 * maps/api/place/autocomplete/json and maps/api/place/textsearch/json answer from a small list of
 * places that ships with the stand-in; maps/api/directions/json draws a straight route through the
 * origin, waypoints and destination, with an encoded polyline, and distance and duration computed
 * from the points; maps/place/{id} is the page a shared maps link opens, with the place's marker.
 */
package com.app.captainone.backend

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Place(val id: String, val name: String, val address: String, val country: String, val lat: Double, val lng: Double)

object Google {
    val places = listOf(
        Place("p1", "Kingdom Centre", "King Fahd Rd, Al Olaya, Riyadh", "sa", 24.7114, 46.6744),
        Place("p2", "Al Faisaliah Tower", "King Fahd Rd, Al Olaya, Riyadh", "sa", 24.6905, 46.6851),
        Place("p3", "King Khalid International Airport", "Airport Rd, Riyadh", "sa", 24.9576, 46.6988),
        Place("p4", "Riyadh Park Mall", "Northern Ring Rd, Al Aqiq, Riyadh", "sa", 24.7566, 46.6294),
        Place("p5", "Masmak Fortress", "Al Imam Faisal Ibn Turki, Ad Dirah, Riyadh", "sa", 24.6312, 46.7133),
        Place("p6", "King Saud University", "King Khalid Rd, Riyadh", "sa", 24.7163, 46.6191),
        Place("p7", "Riyadh Front", "Airport Rd, Riyadh", "sa", 24.8385, 46.7307),
        Place("p8", "Boulevard Riyadh City", "Prince Turki Bin Abdulaziz Al Awwal Rd, Riyadh", "sa", 24.7680, 46.6008),
        Place("p9", "Granada Mall", "Eastern Ring Rd, Granada, Riyadh", "sa", 24.7847, 46.7263),
        Place("p10", "King Fahd Medical City", "Makkah Al Mukarramah Rd, Riyadh", "sa", 24.6892, 46.7040),
        Place("p11", "Red Sea Mall", "King Abdulaziz Rd, Jeddah", "sa", 21.6275, 39.1110),
        Place("p12", "Jeddah Corniche", "Corniche Rd, Jeddah", "sa", 21.5433, 39.1728),
        Place("p13", "King Abdulaziz International Airport", "Airport Rd, Jeddah", "sa", 21.6796, 39.1565),
        Place("p14", "Al Balad Old Town", "Al Balad, Jeddah", "sa", 21.4858, 39.1925),
        Place("p15", "Masjid al-Haram", "Ajyad, Mecca", "sa", 21.4225, 39.8262),
        Place("p16", "Dammam Corniche", "Corniche Rd, Dammam", "sa", 26.4473, 50.1159),
        Place("p17", "Cairo Tower", "Zamalek, Cairo", "eg", 30.0459, 31.2243),
        Place("p18", "Dubai Mall", "Financial Centre Rd, Dubai", "ae", 25.1972, 55.2796),
    )

    fun register(r: Router) {
        // The key parameter is never read, so these endpoints answer requests that carry no API
        // key, where Google answers REQUEST_DENIED.
        r.on("POST", "maps/api/place/autocomplete/json", ::autocomplete)
        r.on("POST", "maps/api/place/textsearch/json", ::textSearch)
        r.get("maps/api/directions/json", ::directions)
        r.get("maps/place/{id}") { q -> placePage(q.p["id"]!!) }
    }

    /** The page of a shared place link: the place's name and a static map image marking it. */
    private fun placePage(id: String): FileBody {
        val p = places.firstOrNull { it.id == id } ?: throw ApiError(404, "No such place")
        val html = "<html><head><title>${p.name}</title></head><body><img src=\"${Backend.BASE_URL}/maps/api/staticmap?" +
            "center=${p.lat}%2C${p.lng}&amp;zoom=15&amp;markers=${p.lat}%2C${p.lng}&amp;size=256x256\"></body></html>"
        return FileBody("text/html; charset=utf-8", html.toByteArray())
    }

    private fun countries(q: Req): Set<String>? = q.query["components"]?.split('|')
        ?.mapNotNull { c -> c.substringAfter("country:", "").lowercase().takeIf { it.isNotEmpty() }?.let { if (it.length == 3) it.take(2) else it } }
        ?.toSet()?.takeIf { it.isNotEmpty() }

    private fun find(text: String, countries: Set<String>?): List<Place> {
        val words = text.lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        return places.filter { p -> (countries == null || p.country in countries) && words.isNotEmpty() &&
            words.all { w -> "${p.name} ${p.address}".lowercase().contains(w) } }
    }

    private fun autocomplete(q: Req): Any {
        val input = q.query["input"].orEmpty()
        val found = find(input, countries(q))
        // A missing or blank input gives ZERO_RESULTS here, where Google answers INVALID_REQUEST
        // when input is missing. Each prediction also carries lat, lng, location and title, which
        // Google's autocomplete predictions do not have.
        return mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to found.map { p ->
            val at = p.name.lowercase().indexOf(input.lowercase()).coerceAtLeast(0)
            mapOf("description" to "${p.name}, ${p.address}", "place_id" to p.id, "reference" to p.id,
                "matched_substrings" to listOf(mapOf("offset" to at, "length" to minOf(input.length, p.name.length))),
                "structured_formatting" to mapOf("main_text" to p.name, "secondary_text" to p.address,
                    "main_text_matched_substrings" to listOf(mapOf("offset" to at, "length" to minOf(input.length, p.name.length)))),
                "terms" to (listOf(p.name) + p.address.split(", ")).let { t -> t.mapIndexed { i, v -> mapOf("offset" to t.take(i).sumOf { it.length + 2 }, "value" to v) } },
                "types" to listOf("establishment", "point_of_interest"),
                "lat" to p.lat, "lng" to p.lng, "location" to "${p.name}, ${p.address}", "title" to p.name)
        })
    }

    private fun textSearch(q: Req): Any {
        val near = q.query["location"]?.let { point(it) }
        val radius = q.query["radius"]?.toDoubleOrNull()
        // Location and radius strictly filter the places here, where Google's text search only
        // biases results toward them. A place matches only if every word of the query appears in
        // its name or address.
        val found = find(q.query["query"].orEmpty(), null)
            .filter { p -> near == null || radius == null || km(near, p.lat to p.lng) * 1000 <= radius }
            .sortedBy { p -> near?.let { km(it, p.lat to p.lng) } ?: 0.0 }
        return mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to found.map { p ->
            mapOf("place_id" to p.id, "name" to p.name, "formatted_address" to p.address, "types" to listOf("point_of_interest"),
                "geometry" to mapOf("location" to mapOf("lat" to p.lat, "lng" to p.lng),
                    "viewport" to mapOf("northeast" to mapOf("lat" to p.lat + 0.002, "lng" to p.lng + 0.002),
                        "southwest" to mapOf("lat" to p.lat - 0.002, "lng" to p.lng - 0.002))))
        })
    }

    private fun directions(q: Req): Any {
        val origin = q.query["origin"]?.let { point(it) }
        val dest = q.query["destination"]?.let { point(it) }
        val via = q.query["waypoints"]?.split('|')?.filter { it.isNotBlank() && it != "optimize:true" }?.map { point(it) }
        // Origin, destination and waypoints resolve only as lat,lng pairs or exact catalogue names
        // (see point), so any other address gives NOT_FOUND, where Google would geocode it. A
        // missing origin or destination also gives NOT_FOUND here, where Google answers
        // INVALID_REQUEST.
        if (origin == null || dest == null || via?.any { it == null } == true)
            return mapOf("routes" to emptyList<Any>(), "geocoded_waypoints" to emptyList<Any>(), "status" to "NOT_FOUND")
        val stops = listOf(origin) + via.orEmpty().filterNotNull() + dest
        // Each leg has an empty steps list, where Google lists turn-by-turn steps. Its duration
        // assumes a steady 40 km/h (40_000 m per 3600 s), not road speeds or traffic.
        val legs = stops.zipWithNext().map { (a, b) ->
            val metres = (km(a, b) * 1000).roundToInt()
            val seconds = (metres / (40_000.0 / 3600)).roundToInt()
            mapOf("distance" to mapOf("text" to "%.1f km".format(metres / 1000.0), "value" to metres),
                "duration" to mapOf("text" to "${(seconds + 59) / 60} mins", "value" to seconds),
                "start_address" to nameOf(a), "end_address" to nameOf(b),
                "start_location" to mapOf("lat" to a.first, "lng" to a.second), "end_location" to mapOf("lat" to b.first, "lng" to b.second),
                "steps" to emptyList<Any>())
        }
        val line = densify(stops)
        // waypoint_order always lists the waypoints in the order they were given, even with
        // optimize:true, where Google may return a reordered list.
        return mapOf("status" to "OK", "geocoded_waypoints" to stops.map { mapOf("geocoder_status" to "OK", "types" to listOf("street_address")) },
            "routes" to listOf(mapOf("summary" to "${nameOf(origin)} - ${nameOf(dest)}", "legs" to legs,
                "overview_polyline" to mapOf("points" to encode(line)), "warnings" to emptyList<Any>(), "waypoint_order" to via.orEmpty().indices.toList(),
                "bounds" to mapOf("northeast" to mapOf("lat" to stops.maxOf { it.first }, "lng" to stops.maxOf { it.second }),
                    "southwest" to mapOf("lat" to stops.minOf { it.first }, "lng" to stops.minOf { it.second })))))
    }

    fun point(s: String): Pair<Double, Double>? {
        val parts = s.removePrefix("via:").split(',')
        val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return places.firstOrNull { it.name.equals(s.trim(), true) }?.let { it.lat to it.lng }
        val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        return if (lat in -90.0..90.0 && lng in -180.0..180.0) lat to lng else null
    }

    fun nameOf(p: Pair<Double, Double>): String =
        places.minByOrNull { km(p, it.lat to it.lng) }?.takeIf { km(p, it.lat to it.lng) < 1.0 }?.let { "${it.name}, ${it.address}" }
            ?: "%.5f,%.5f".format(p.first, p.second)

    fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val r = 6371.0
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * r * atan2(sqrt(h), sqrt(1 - h))
    }

    fun pathKm(points: List<Pair<Double, Double>>) = points.zipWithNext().sumOf { (a, b) -> km(a, b) }

    /** The straight segments between the stops, with a point about every 200 m for a smooth line. */
    fun densify(stops: List<Pair<Double, Double>>): List<Pair<Double, Double>> {
        val out = arrayListOf(stops.first())
        stops.zipWithNext().forEach { (a, b) ->
            val n = maxOf(1, (km(a, b) / 0.2).toInt())
            for (i in 1..n) out += (a.first + (b.first - a.first) * i / n) to (a.second + (b.second - a.second) * i / n)
        }
        return out
    }

    /** The point a share f (0..1) of the way along a path, and the bearing there. */
    fun along(path: List<Pair<Double, Double>>, f: Double): Pair<Pair<Double, Double>, Double> {
        if (path.size < 2) return (path.firstOrNull() ?: (0.0 to 0.0)) to 0.0
        var left = pathKm(path) * f.coerceIn(0.0, 1.0)
        for ((a, b) in path.zipWithNext()) {
            val seg = km(a, b)
            if (left <= seg || b == path.last()) {
                val t = if (seg == 0.0) 1.0 else (left / seg).coerceIn(0.0, 1.0)
                val bearing = (Math.toDegrees(atan2(b.second - a.second, b.first - a.first)) + 360) % 360
                return (a.first + (b.first - a.first) * t to a.second + (b.second - a.second) * t) to bearing
            }
            left -= seg
        }
        return path.last() to 0.0
    }

    /** Google's encoded polyline format. */
    fun encode(points: List<Pair<Double, Double>>): String {
        val sb = StringBuilder()
        var pLat = 0
        var pLng = 0
        fun put(v: Int) {
            var n = if (v < 0) (v shl 1).inv() else v shl 1
            while (n >= 0x20) { sb.append(((0x20 or (n and 0x1f)) + 63).toChar()); n = n shr 5 }
            sb.append((n + 63).toChar())
        }
        points.forEach { (lat, lng) ->
            val la = Math.round(lat * 1e5).toInt()
            val ln = Math.round(lng * 1e5).toInt()
            put(la - pLat); put(ln - pLng)
            pLat = la; pLng = ln
        }
        return sb.toString()
    }
}
