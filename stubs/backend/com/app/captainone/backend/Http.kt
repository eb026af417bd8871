/*
 * Stand-in for the app's REST server (plumbing): a small router over the JDK's HttpServer. A
 * request is matched by verb and path pattern ({name} segments), its JSON body, query, multipart
 * parts and "Authorization: Bearer <token>" header are read here, and a handler's result is written
 * as JSON. An ApiError becomes its HTTP status with {"message", "code"}, the shape CommonUtil reads.
 */
package com.app.captainone.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApiError(val status: Int, override val message: String) : RuntimeException(message)

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

class Req(
    val method: String,
    val path: String,
    val p: Map<String, String>,
    val query: Map<String, String>,
    private val ex: HttpExchange,
    val body: ByteArray,
) {
    private val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""

    val json: JsonObject by lazy {
        if (body.isEmpty() || contentType.startsWith("multipart")) JsonObject()
        else runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }

    /** True when the request carried fields: an empty-body PUT reads, a PUT with fields writes. */
    val hasFields get() = json.size() > 0

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val token: String? get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    fun user(): User? = token?.let { Store.tokens[it] }?.let { Store.users[it] }

    fun auth(): User = user() ?: throw ApiError(401, "Unauthenticated, please log in again")

    fun el(name: String): JsonElement? = json.get(name)?.takeIf { !it.isJsonNull }

    fun str(name: String): String? =
        (el(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: query[name])?.takeIf { it.isNotEmpty() }

    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun dbl(name: String): Double? = str(name)?.toDoubleOrNull()
    fun bool(name: String): Boolean? = str(name)?.let { it == "1" || it.equals("true", true) }

    fun need(name: String): String = str(name) ?: throw ApiError(422, "The $name field is required")

    val parts: Map<String, Part> by lazy { parseMultipart() }

    private fun parseMultipart(): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        val out = LinkedHashMap<String, Part>()
        text.split("--$boundary").forEach { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@forEach
            val headers = chunk.substring(0, headerEnd)
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
            out[name] = Part(name, file, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return out
    }
}

class Router {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Req) -> Any?)

    private val routes = ArrayList<Route>()

    fun on(method: String, pattern: String, handler: (Req) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes += Route(method, regex, names, handler)
    }

    fun get(pattern: String, h: (Req) -> Any?) = on("GET", pattern, h)
    fun post(pattern: String, h: (Req) -> Any?) = on("POST", pattern, h)
    fun put(pattern: String, h: (Req) -> Any?) = on("PUT", pattern, h)
    fun delete(pattern: String, h: (Req) -> Any?) = on("DELETE", pattern, h)

    fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/').split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        var status = 200
        val result: Any? = try {
            val matches = routes.filter { it.regex.matches(path) }
            val route = matches.firstOrNull { it.method == ex.requestMethod }
                ?: throw ApiError(if (matches.isEmpty()) 404 else 405, "No route for ${ex.requestMethod} /$path")
            val values = route.regex.matchEntire(path)!!.groupValues.drop(1)
            val req = Req(ex.requestMethod, path, route.names.zip(values).toMap(), query, ex, body)
            synchronized(Store) { route.handler(req) }
        } catch (e: ApiError) {
            status = e.status
            mapOf("message" to e.message, "code" to e.status, "status" to "error")
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            mapOf("message" to (e.message ?: e.toString()), "code" to 500, "status" to "error")
        }
        // The answer leaves after a network's round trip (backend.latency.ms, default 100): screens
        // send their request before they subscribe to its answer, as a real server's delay allows.
        Thread.sleep(System.getProperty("backend.latency.ms")?.toLongOrNull() ?: 100L)
        if (result is FileBody) {
            ex.responseHeaders.add("Content-Type", result.contentType)
            ex.sendResponseHeaders(200, result.bytes.size.toLong())
            ex.responseBody.use { it.write(result.bytes) }
            return
        }
        val bytes = gson.toJson(result).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        println("[backend] ${ex.requestMethod} /$path${ex.requestURI.rawQuery?.let { "?$it" } ?: ""} -> $status")
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()
}

class FileBody(val contentType: String, val bytes: ByteArray)

/** A reply in the BaseResponse shape: code, status and message beside the data and any extra fields. */
fun ok(data: Any? = null, message: String = "Success", vararg extra: Pair<String, Any?>): Map<String, Any?> =
    linkedMapOf<String, Any?>("code" to 200, "status" to "success", "message" to message).apply {
        if (data != null) put("data", data)
        extra.forEach { put(it.first, it.second) }
    }

/** A BaseResponseWithPagination reply: one page of the list with meta and links. */
fun paged(list: List<Any?>, page: Int?, path: String, perPage: Int = 10, vararg extra: Pair<String, Any?>): Map<String, Any?> {
    val last = maxOf(1, (list.size + perPage - 1) / perPage)
    // A page past the last one is empty, as a paginated API answers it.
    val current = (page ?: 1).coerceAtLeast(1)
    val from = (current - 1) * perPage
    val slice = list.drop(from).take(perPage)
    val base = "${Backend.BASE_URL}/$path"
    return ok(slice, "Success", *extra,
        "meta" to mapOf("current_page" to current, "from" to from + 1, "last_page" to last, "path" to base,
            "per_page" to perPage, "to" to from + slice.size, "total" to list.size),
        "links" to mapOf("first" to "$base?page=1", "last" to "$base?page=$last",
            "next" to if (current < last) "$base?page=${current + 1}" else "", "prev" to if (current > 1) "$base?page=${current - 1}" else ""))
}

fun day(t: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(t))
fun time(t: Long): String = SimpleDateFormat("hh:mm a", Locale.US).format(Date(t))
fun stamp(t: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(t))
