/*
 * Order jobs (JOBS.md O1, O6) run from the launcher as a logged-in client: the session is made on the
 * stand-in backend, home opens, and the order screens are reached from there; the stand-in drivers
 * offer quickly (backend.offer.ms) so the search gets its offers within the test.
 */
package com.app.captainone.order

import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.backend.Backend
import com.app.captainone.presentation.order.CreateOrderActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.widget.VideoView
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class OrderTest {
    private var token = ""

    private fun call(path: String, body: String, auth: Boolean = false): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path").post(body.toRequestBody("application/json".toMediaType()))
            .apply { if (auth) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Logs a new client in on the backend and starts the app at home with that session saved. */
    private fun home(phone: String): AppDriver {
        System.setProperty("backend.offer.ms", "300")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        val who = """{"phone_code":"966","phone":"$phone""""
        call("client/login", "$who}")
        token = call("client/verify", "$who,\"code\":\"${Backend.code("966", phone)}\"}").getAsJsonObject("data").get("token").asString
        val user = call("client/register", """{"first_name":"Sara","last_name":"Ali","gender":"female"}""", true).get("data").toString()
        return AppDriver().launch {
            appLanguage = "en"; firstTime = false; loginStatus = true; bearerToken = "Bearer $token"
            userData = Gson().fromJson(user, com.app.captainone.data.models.auth.UserModel::class.java)
        }.apply { shadowOf(view("videoView1") as VideoView).onCompletionListener.onCompletion(null) }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    /** A live trip of this client on the backend, as the complete-order screen creates it. */
    private fun trip(): String = call("client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash",
        "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""", true)
        .getAsJsonObject("data").get("id").asString

    private fun AppDriver.order(id: String? = null) = apply {
        CreateOrderActivity.start(activity as AppCompatActivity, id)
    }.waitUntil("order screen") { screen().startsWith("CreateOrderActivity") }

    @Test
    fun o1_withoutAnIdCreationStartsWithTheLocations() {
        val app = home("500000201").order()
        app.waitUntil("choose location") { runCatching { view("btnChooseConfirmLocation").isShown }.getOrDefault(false) }
    }

    @Test
    fun o1_withAnIdTheDriverSearchOpens() {
        val app = home("500000202")
        val id = trip()
        app.order(id).waitUntil("search") { runCatching { view("rvSearchAllOffer").isShown }.getOrDefault(false) }
    }
}
