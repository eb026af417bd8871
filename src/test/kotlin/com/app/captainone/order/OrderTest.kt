/*
 * Order jobs (JOBS.md O1, O6) run from the launcher as a logged-in client: the session is made on the
 * stand-in backend, home opens, and the order screens are reached from there; the stand-in drivers
 * offer quickly (backend.offer.ms) so the search gets its offers within the test.
 */
package com.app.captainone.order

import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.presentation.order.CreateOrderActivity
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OrderTest {
    /** Starts the app at home as a new client; the stand-in drivers offer quickly. */
    private fun home(phone: String): AppDriver {
        System.setProperty("backend.offer.ms", "300")
        return AppDriver().launchAsClient(phone)
    }

    /** A live trip of this client on the backend, as the complete-order screen creates it. */
    private fun AppDriver.trip(): String = call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash",
        "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")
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
        val id = app.trip()
        app.order(id).waitUntil("search") { runCatching { view("rvSearchAllOffer").isShown }.getOrDefault(false) }
    }
}
