/*
 * Order details, rating, negotiation chat, support chat and return trips (JOBS.md D1, D2, C1, C2,
 * CC1) run from the launcher as a logged-in client; the orders behind them are made on the
 * stand-in backend, whose drivers offer, move and finish quickly here. The screens are reached the
 * way the app reaches them: trips history, the notifications list, CityToCityActivity.start.
 */
package com.app.captainone.details

import android.widget.EditText
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.backend.Store
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.presentation.cityToCity.CityToCityActivity
import com.app.captainone.utils.views.CustomRatingBar
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DetailsChatCityTest {
    init {
        System.setProperty("backend.offer.ms", "300")
        System.setProperty("backend.step.ms", "3000")
    }

    private fun call(path: String, body: String? = null, token: String? = null, method: String = "POST"): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** A registered client on the backend and the app started with that session. */
    private fun home(phone: String, session: (String) -> Unit = {}): AppDriver {
        val who = """{"phone_code":"966","phone":"$phone""""
        call("client/login", "$who}")
        val token = call("client/verify", "$who,\"code\":\"${Backend.code("966", phone)}\"}").getAsJsonObject("data")["token"].asString
        val user = Gson().fromJson(call("client/register", """{"first_name":"Sara","last_name":"Ali","gender":"female"}""", token), UserResponse::class.java).data!!
        session(token)
        return AppDriver().launch {
            appLanguage = "en"; firstTime = false; loginStatus = true; bearerToken = "Bearer $token"
            userData = user
        }.apply { shadowOf(view("videoView1") as VideoView).onCompletionListener.onCompletion(null) }
            .waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    /** A trip from Olaya to Al Malaz; with [accept] its first driver's offer is accepted. */
    private fun trip(token: String, accept: Boolean): Pair<Int, Int> {
        val id = call("client/trip", """{"start_location":{"lat":24.6905,"lng":46.6853,"location":"Olaya"},
            "end_location":{"lat":24.6612,"lng":46.7325,"location":"Al Malaz"},"open_budget":30,
            "is_allowed_chat_before_accept":true,"payment_type":"cash"}""", token).getAsJsonObject("data")["id"].asInt
        var offer: JsonObject? = null
        while (offer == null) {
            Thread.sleep(200)
            offer = call("client/trip/$id/offers", token = token, method = "GET").getAsJsonArray("data").firstOrNull()?.asJsonObject
        }
        val driver = offer.getAsJsonObject("driver_data")["id"].asInt
        if (accept) call("client/trip/$id/offers/${offer["id"].asInt}/accept", "{}", token, "PUT")
        return id to driver
    }

    private fun AppDriver.row(list: String, index: Int = 0) = apply {
        waitUntil("$list rows") { (view(list) as RecyclerView).childCount > index }
        (view(list) as RecyclerView).getChildAt(index).performClick()
        settle()
    }

    private fun AppDriver.detailsMap(): GoogleMap {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_details) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment!!
        var map: GoogleMap? = null
        (details.childFragmentManager.findFragmentById(R.id.order_details_map) as SupportMapFragment).getMapAsync { map = it }
        settle(100)
        return map!!
    }

    private fun AppDriver.notifications() = tap("ciUserImage").tap("ciProfileNotification").row("rvNotifications")

    @Test
    fun d1_detailsFollowTheDriver() {
        var token = ""
        val app = home("500000901") { token = it; trip(it, accept = true) }
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("details") { screen().startsWith("ClientOrderDetailsActivity") }
        val map = app.detailsMap()
        app.waitUntil("driver seen") { map.cameraPosition.zoom == 17f }
        val first = map.cameraPosition.target
        app.waitUntil("driver moved") { map.cameraPosition.target != first }
    }

    @Test
    fun d2_finishedTripIsRated() {
        val app = home("500000902") { token ->
            val id = trip(token, accept = true).first
            while (call("client/get_order/$id", token = token, method = "GET").getAsJsonObject("data")["order_status"].asString != "driver_finished")
                Thread.sleep(300)
        }
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("rating") { texts().any { it.startsWith("How was your trip") } }
        app.tap("btnClickButton")
        assertEquals(app.activity.getString(R.string.please_enter_rate_or_write_desc), (app.view("etClientComment") as EditText).error)
        (app.view("rbClientRate") as CustomRatingBar).score = 5f
        app.tap("btnClickButton").waitUntil("history") { screen().startsWith("ClientTripsHistoryActivity") }
    }

    @Test
    fun c1_negotiationChatSendsAndAcceptsAnOffer() {
        val app = home("500000903") { token ->
            val (id, driver) = trip(token, accept = false)
            call("general/chats", """{"message_type":"text","message":"Hi","receiver_id":$driver,"order_id":$id}""", token)
            Thread.sleep(2500)
        }
        app.notifications().waitUntil("chat") { screen().startsWith("NegotiationChatActivity") }
        app.waitUntil("driver's offer") { (view("rvNegotiationChat") as RecyclerView).childCount >= 2 }
        val before = app.texts().size
        app.tap("ivSend").settle(1000)
        assertEquals("an empty message is not sent", before, app.texts().size)
        app.type("etMessage", "On my way down").tap("ivSend").waitUntil("message back") { texts().contains("On my way down") }
        app.tap("ivAcceptOffer").waitUntil("details") { screen().startsWith("ClientOrderDetailsActivity") }
    }

    @Test
    fun c2_supportChatAnswers() {
        val app = home("500000904") { token ->
            val chat = call("general/support_chat", token = token, method = "GET")["chat_id"].asInt
            call("general/support_chat/$chat", """{"message_type":"text","message":"Help"}""", token)
            Thread.sleep(2500)
        }
        app.notifications().waitUntil("support") { screen().startsWith("SupportChatActivity") }
        app.type("etMessage", "My card was charged twice").tap("ivSend")
            .waitUntil("sent") { texts().contains("My card was charged twice") }
    }

    @Test
    fun cc1_returnTripIsBooked() {
        val app = home("500000905") { synchronized(Store) { Store.txn(Store.userByPhone("966", "500000905")!!, 500.0, "recharge") } }
        CityToCityActivity.start(app.activity as AppCompatActivity)
        app.settle().waitUntil("return trips") { screen().startsWith("CityToCityActivity") }
        app.waitUntil("trips") { (view("rvTrips") as RecyclerView).childCount > 0 }
        app.tap("btnClickButton").waitUntil("booked") { screen().startsWith("ClientOrderDetailsActivity") }
    }
}
