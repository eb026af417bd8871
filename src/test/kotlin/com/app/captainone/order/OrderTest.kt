/*
 * Order jobs (JOBS.md O1-O7) run from the launcher as a logged-in client: the session is made on the
 * stand-in backend, home opens, and the order screens are reached from there. The stand-in drivers
 * offer quickly (backend.offer.ms); their offers reach an open search screen as pushes, or a test
 * waits until the backend has them before the search screen asks; the search's two-minute timer is
 * passed on the device clock.
 */
package com.app.captainone.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.backend.Store
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.toast
import com.google.gson.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each test signs in with its own phone number, so the backend's orders and saved addresses for
 * that client start empty. Results are checked through the backend's API or read from
 * Store.orders.
 */
@RunWith(AppTestRunner::class)
class OrderTest {
    /** Starts the app at home as a new client with these saved addresses; the stand-in drivers offer quickly. */
    private fun home(phone: String, vararg addresses: String): AppDriver {
        // Every test goes through home, so this resets the offer delay to 300 ms even after o6 has
        // raised it to 3000. The value is a JVM-wide system property and stays set between tests
        // until changed.
        System.setProperty("backend.offer.ms", "300")
        // The addresses are JSON strings made by address(); the order they are passed in decides
        // their row index in rvChooseSaved.
        return AppDriver().launchAsClient(phone, addresses.toList())
    }

    /**
     * Values are put into the JSON text as they are, so titles and locations used here must not
     * contain quotes or backslashes.
     */
    private fun address(title: String, lat: Double, lng: Double, location: String) =
        """{"address_title":"$title","address_type":"other","lat":$lat,"lng":$lng,"location":"$location"}"""

    /** A live trip of this client on the backend, as the complete-order screen creates it. */
    private fun AppDriver.trip(): String = call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash",
        "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")
        .getAsJsonObject("data").get("id").asString

    /**
     * With no id the screen starts at the locations step (o1). With an id it opens the driver
     * search for that existing order. The wait only checks the screen name, not which step is
     * showing.
     */
    private fun AppDriver.order(id: String? = null) = apply {
        CreateOrderActivity.start(activity as AppCompatActivity, id)
    }.waitUntil("order screen") { screen().startsWith("CreateOrderActivity") }

    /**
     * Returns null when the order's data has no such field. Callers use !! where the field must
     * exist, and o6 checks isJsonObject to tell an assigned driver from an absent or null one.
     */
    private fun AppDriver.order(id: String, field: String): JsonElement? = call("GET", "client/get_order/$id").getAsJsonObject("data").get(field)

    /**
     * view() is expected to throw when the id is not on the current screen, so a missing view
     * counts as not shown.
     */
    private fun AppDriver.shows(id: String) = runCatching { view(id).isShown }.getOrDefault(false)

    /** The rows of list [id] once it holds the app's own adapter (a loading skeleton stands in before). */
    private fun AppDriver.rows(id: String) = runCatching {
        (view(id) as RecyclerView).adapter?.takeIf { it.javaClass.name.startsWith("com.app.captainone") }?.itemCount ?: 0
    }.getOrDefault(0)

    /** Taps the view [child] inside row [position] of list [id], after letting the list lay out. */
    private fun AppDriver.tapInRow(id: String, position: Int, child: Int) = apply {
        // Lets pending main-thread work, such as adapter updates, run for 50 ms before the list is
        // looked at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val list = view(id) as RecyclerView
        // A list in a pager page or under a refresh layout may not have been given a size yet.
        if (list.findViewHolderForAdapterPosition(position) == null) list.apply {
            // Gives the list an exact 4000 by 4000 pixel size, so the rows that fit are created
            // and bound. A list already laid out skips this.
            measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 4000, 4000)
        }
        // If the row is still not bound, the !! fails the test. For example, this happens for a
        // position whose row falls beyond the 4000 pixels.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (row.findViewById<View>(child) ?: row).performClick()
        // Lets the click's effects, such as a new screen or a list reload, settle before the next
        // step.
        settle()
    }

    /** Whether a fragment with this tag is added anywhere on the current screen. */
    private fun AppDriver.shown(tag: String): Boolean {
        // Searches depth-first through child fragment managers, so a sheet or dialog added by a
        // fragment is found too. Only fragments that are currently added count.
        fun find(fm: FragmentManager): Boolean = fm.fragments.any { it.isAdded && (it.tag == tag || find(it.childFragmentManager)) }
        // The current screen must be a FragmentActivity, or the cast throws.
        return find((activity as FragmentActivity).supportFragmentManager)
    }

    /** From the locations screen, picks the saved address [to] as the stop, [stop] as one added after it and [from] as the pickup, and confirms. */
    private fun AppDriver.route(from: Int, to: Int, stop: Int? = null) = apply {
        // Waits for at least two rows, which route(from = 0, to = 1) needs. Higher indexes rely on
        // tapInRow laying out the list.
        waitUntil("saved addresses") { rows("rvChooseSaved") >= 2 }
        // The destination is filled first. If a stop is given, it is added after the destination
        // through ivEditTo, before the pickup is set.
        tapInRow("rvChooseSaved", to, R.id.clSavedParent)
        stop?.let { tap("ivEditTo").tapInRow("rvChooseSaved", it, R.id.clSavedParent) }
        // The trip to the address picker and back is part of the route. After it, a tap on a saved
        // row fills the pickup, as the test without a pickup checks with row 0 becoming Kingdom
        // Centre.
        tap("etChooseFromInput").waitUntil("address picker") { screen().startsWith("SelectAddressActivity") }
        back().waitUntil("locations again") { screen().startsWith("CreateOrderActivity") }
        tapInRow("rvChooseSaved", from, R.id.clSavedParent)
        // For example, with kingdom, granada and park, route(0, 1, 2) gives pickup Kingdom Centre,
        // destination Granada Mall and stop Riyadh Park Mall.
        press("btnChooseConfirmLocation")
    }

    /**
     * Listed in this order, these addresses are rows 0, 1 and 2 of the saved list.
     */
    private val kingdom = address("Home", 24.7114, 46.6744, "Kingdom Centre")
    private val granada = address("Work", 24.7847, 46.7263, "Granada Mall")
    private val park = address("Park", 24.7566, 46.6294, "Riyadh Park Mall")

    /** Confirms the options screen's order and waits for its search; the new order's id. */
    private fun AppDriver.confirmRide(phone: String): String {
        // The confirm is pressed only once the budget field has a value.
        waitUntil("budget") { text("etClientBudget").isNotEmpty() }.press("btnConfirmRide")
        // An exact name match, unlike the startsWith checks elsewhere.
        waitUntil("the order's search") { screen() == "CreateOrderActivity" && shows("rvSearchAllOffer") }
        // Takes the newest order of this phone in the backend's store. If the confirm created no
        // order, last() throws and the test fails.
        return Store.orders.last { it.user.phone == phone }.id.toString()
    }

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

    @Test
    fun o2_aSharedMapsLinkBecomesThePickup() {
        val app = home("500001302", granada)
        // Sharing text to the order screen with ACTION_SEND puts the place in the link as the
        // pickup. The backend's maps link in the text is expected to resolve to the airport.
        app.activity.startActivity(Intent(app.activity, CreateOrderActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Pick me up here ${Backend.BASE_URL}/maps/place/p3"))
        app.waitUntil("pickup from the link") { shows("etChooseFromInput") && text("etChooseFromInput").startsWith("King Khalid International Airport") }
        // The only saved address becomes the destination.
        app.waitUntil("saved addresses") { rows("rvChooseSaved") >= 1 }.tapInRow("rvChooseSaved", 0, R.id.clSavedParent)
        app.press("btnChooseConfirmLocation").waitUntil("order options") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        val id = app.confirmRide("500001302")
        val start = app.order(id, "start_location")!!.asJsonObject
        assertEquals(24.9576, start.get("lat").asDouble, 0.0001)
        // Surrounding whitespace in the stored location is ignored.
        assertEquals("King Khalid International Airport, Airport Rd, Riyadh", start.get("location")?.asString?.trim())
    }

    @Test
    fun o3_savedAddressesWithAStopMakeTheRouteAndTheOrder() {
        val app = home("500001303", kingdom, granada, park).order().route(from = 0, to = 1, stop = 2)
        app.waitUntil("order options") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        val stops = app.order(app.confirmRide("500001303"), "targeted_locations")!!.asJsonArray
        // The destination comes first in targeted_locations, then the stop added after it.
        assertEquals(listOf("Granada Mall", "Riyadh Park Mall"), stops.map { it.asJsonObject.get("location")?.asString })
    }

    @Test
    fun o3_withoutAPickupOrADestinationTheRouteIsNotAsked() {
        val app = home("500001313", kingdom, granada).order().waitUntil("saved addresses") { rows("rvChooseSaved") >= 2 }
        // With neither a pickup nor a destination chosen, the pickup field shows an error instead
        // of moving on.
        app.press("btnChooseConfirmLocation")
        assertEquals(app.activity.getString(R.string.please_select_location), (app.view("etChooseFromInput") as TextView).error?.toString())
        app.tap("etChooseFromInput").waitUntil("address picker") { screen().startsWith("SelectAddressActivity") }
        app.back().waitUntil("locations again") { screen().startsWith("CreateOrderActivity") }
        app.tapInRow("rvChooseSaved", 0, R.id.clSavedParent).waitUntil("pickup") { text("etChooseFromInput") == "Kingdom Centre" }
        // Now only a pickup is set, so the toast asks for at least one more location.
        app.press("btnChooseConfirmLocation")
        assertEquals(app.activity.getString(R.string.please_fill_at_least_one_location), toast())
        // The options step never opened, so its confirm button is absent.
        assertEquals(false, app.shows("btnConfirmRide"))
    }

    @Test
    fun o3_theOrderIsForAContactPickedFromTheDevice() {
        val app = home("500001323").order().waitUntil("locations") { shows("clChooseContactParent") }
        // Waits until picking() reports ACTION_PICK. Then contact() returns the contact, which the
        // screen shows as "name (phone)".
        app.tap("clChooseContactParent").tap("cpChooseContact", 2).waitUntil("contact picker") { picking() == Intent.ACTION_PICK }
        app.contact("Omar Saleh", "500009876").waitUntil("the contact on the order") { text("tvChooseContact") == "Omar Saleh (500009876)" }
    }

    @Test
    fun o4_aLocationAddedOnTheMapIsSaved() {
        val app = home("500001304").order()
        app.waitUntil("add address") { shows("tvChooseOtherSavedBottom") && text("tvChooseOtherSavedBottom") == app.activity.getString(R.string.add_address) }
        app.tap("tvChooseOtherSavedBottom").waitUntil("add location") { screen().startsWith("ClientAddLocationActivity") }
        app.tap("placesSearch").waitUntil("place search") { screen().startsWith("AutocompleteActivity") }
        val search = app.activity
        // Coordinates are typed into the place search field and its button is pressed. The
        // add-location screen then shows Riyadh Park Mall as the place.
        search.findViewById<EditText>(android.R.id.edit).setText("24.7566,46.6294")
        search.findViewById<View>(android.R.id.button1).performClick()
        app.settle().waitUntil("add location again") { screen().startsWith("ClientAddLocationActivity") }
        app.waitUntil("place on the map") { text("placesSearch").startsWith("Riyadh Park Mall") }
        app.tap("tvAddressOther").type("etOtherName", "Gym").press("btnAddAddress")
        // The locations screen reloads its lists as it resumes: the new address is there at once.
        app.waitUntil("back at the locations with the address") { screen().startsWith("CreateOrderActivity") && rows("rvChooseSaved") == 1 }
        val saved = app.call("GET", "client/recent_and_saved_addresses").getAsJsonArray("saved")
        // take(7) keeps "24.7566", so any further digits in the stored latitude are ignored.
        // single() also checks that exactly one address was saved.
        assertEquals(listOf("Gym", "24.7566"), saved.map { it.asJsonObject.let { a -> listOf(a.get("title").asString, a.get("lat").asString.take(7)) } }.single())
    }

    @Test
    fun o5_theCompletedOrderIsCreatedWithItsBudgetAndPayment() {
        val app = home("500001305", kingdom, granada).order().route(from = 0, to = 1)
            .waitUntil("packages") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        app.tap("clPaymentParent").tap("layoutCash").press("btnConfirmPayment")
        // The budget is read after tvAddBound has raised it, so the check covers the raised value.
        val budget = app.waitUntil("budget") { text("etClientBudget").isNotEmpty() }.tap("tvAddBound").text("etClientBudget")
        // The app starts home and, over it, the search for the new order.
        app.press("btnConfirmRide").waitUntil("the order's search over home") { screen() == "CreateOrderActivity" && shows("rvSearchAllOffer") }
        val orders = app.call("GET", "client/get_orders").getAsJsonArray("data")
        // The client is new and has created only this order, so the first entry is it.
        val id = orders[0].asJsonObject.get("id").asString
        assertEquals(budget.toDouble(), app.order(id, "open_budget")!!.asDouble, 0.01)
        assertEquals("cash", app.order(id, "payment_type")!!.asString)
    }

    @Test
    fun o5_aScheduledOrderIsCreatedWithItsDateAndShowsTheScheduleSheet() {
        val app = home("500001325", kingdom, granada).order().route(from = 0, to = 1)
            .waitUntil("packages") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        app.tap("clDateTimeParent").type("dpDatePicker", "2030-01-01 10:00").press("btnConfirmDate")
        app.waitUntil("budget") { text("etClientBudget").isNotEmpty() }.press("btnConfirmRide")
        app.waitUntil("schedule sheet") { shown("ScheduleTrip") }
        // take(16) compares to the minute. "2030-01-01 10:00" is 16 characters, so any seconds the
        // backend adds are dropped.
        assertEquals("2030-01-01 10:00", Store.orders.last { it.user.phone == "500001325" }.scheduledAt?.take(16))
    }

    @Test
    fun o5_thePaymentSheetRebuiltByARotationClosesAndOpensAgain() {
        val app = home("500001335", kingdom, granada).order().route(from = 0, to = 1)
            .waitUntil("packages") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        // The payment sheet is open during the rotation. The screen must stay the order screen,
        // and the sheet can be opened and used again.
        app.tap("clPaymentParent").rotate()
        assertEquals("CreateOrderActivity", app.screen())
        app.waitUntil("options") { shows("clPaymentParent") }.tap("clPaymentParent").tap("layoutCash").press("btnConfirmPayment")
        assertEquals("cash", app.order(app.confirmRide("500001335"), "payment_type")!!.asString)
    }

    @Test
    fun o5_anInvalidPromoCodeGetsItsMessageAndAValidOneItsPrice() {
        val app = home("500001315", kingdom, granada).order().route(from = 0, to = 1)
            .waitUntil("packages") { shows("btnConfirmRide") && rows("rvOptionTypes") > 0 }
        app.type("etPromoCode", "NOSUCHCODE").tap("tvOptionApply").waitUntil("refused") { toast() == "The coupon code is invalid" }
        // A refused code leaves no clear button.
        assertEquals(false, app.shows("cvOptionClearCode"))
        // The budget before any discount, used as the bound the discounted value must fall below.
        val full = app.text("etClientBudget").toDouble()
        app.type("etPromoCode", "WELCOME10").tap("tvOptionApply").waitUntil("applied") { shows("cvOptionClearCode") }
        val discounted = app.waitUntil("discounted budget") { text("etClientBudget").toDouble() < full }.text("etClientBudget").toDouble()
        // The budget shown after the discount must equal the order's price_after_discount, to
        // 0.01.
        assertEquals(discounted, app.order(app.confirmRide("500001315"), "price_after_discount")!!.asDouble, 0.01)
    }

    @Test
    fun o6_offersAreShownRejectedAndAccepted() {
        val app = home("500001306")
        // Set after home, so the order screen opens on the search before any driver offers. The
        // offers then arrive there as pushes, given up to 20 seconds.
        System.setProperty("backend.offer.ms", "3000") // the search is open before the drivers offer
        val id = app.trip()
        app.order(id).waitUntil("offers pushed to the open search", 20_000) { rows("rvSearchAllOffer") >= 2 }
        val before = app.rows("rvSearchAllOffer")
        // Rejecting row 0 must remove one row on screen and, in the next step, one offer on the
        // backend.
        app.tapInRow("rvSearchAllOffer", 0, R.id.tvDriverReject).waitUntil("one fewer") { rows("rvSearchAllOffer") == before - 1 }
        app.waitUntil("rejected on the backend") { call("GET", "client/trip/$id/offers").getAsJsonArray("data").size() == before - 1 }
        // Each detail view is closed with back() so row 0 stays the same offer for the accept.
        app.tapInRow("rvSearchAllOffer", 0, R.id.cvDriverImage).waitUntil("driver details") { shown("DriverData") }.back()
        app.tapInRow("rvSearchAllOffer", 0, R.id.tvDriverSeeReviews).waitUntil("driver reviews") { shown("DriverReviews") }.back()
        app.tapInRow("rvSearchAllOffer", 0, R.id.tvDriverAccept)
        // The order's driver field becomes a JSON object only once the offer is accepted.
        app.waitUntil("accepted") { order(id, "driver")?.isJsonObject == true }
        app.waitUntil("the order's details") { screen().startsWith("ClientOrderDetailsActivity") }
    }

    @Test
    fun o6_theDriverOfAnOfferIsChattedWithAndHisChatOfferAccepted() {
        val app = home("500001316")
        // Like trip(), but with is_allowed_chat_before_accept set to true.
        val id = app.call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash","is_allowed_chat_before_accept":true,
            "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")
            .getAsJsonObject("data").get("id").asString
        // Waits until the backend has the offer before opening the search, so the screen's first
        // load already lists it.
        app.waitUntil("an offer on the backend", 20_000) { call("GET", "client/trip/$id/offers").getAsJsonArray("data").size() >= 1 }
        app.order(id).waitUntil("offers listed") { rows("rvSearchAllOffer") >= 1 }
        app.tapInRow("rvSearchAllOffer", 0, R.id.cvDriverChat).waitUntil("chat") { screen().startsWith("NegotiationChatActivity") }
        app.type("etMessage", "Can you come faster?").tap("ivSend").waitUntil("sent") { "Can you come faster?" in texts() }
        // The driver answers with an offer in the chat, which the search lists in place of his.
        app.back().waitUntil("the chat's offer listed", 20_000) { screen() == "CreateOrderActivity" && (view("rvSearchAllOffer") as RecyclerView).adapter?.getItemViewType(0) == 1 }
        // Accepting the chat's offer leads to the order's details, as in the plain accept.
        app.tapInRow("rvSearchAllOffer", 0, R.id.tvDriverAccept).waitUntil("the order's details") { screen().startsWith("ClientOrderDetailsActivity") }
    }

    @Test
    fun o7_afterTwoMinutesTheSearchIsCanceledWithAReason() {
        val app = home("500001307")
        val id = app.trip()
        app.order(id).waitUntil("search") { shows("rvSearchAllOffer") }
        // Moves the main looper clock 121 seconds, just past the two-minute search timer, so the
        // cancel question is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        app.settle().waitUntil("cancel question") { shows("btnYes") }.tap("btnYes")
        app.waitUntil("cancel reasons") { shows("btnSendCancel") && rows("rvAllReasons") > 0 }
        app.press("btnSendCancel")
        // Sending with no reason selected and no text is refused with this toast.
        assertEquals(app.activity.getString(R.string.please_select_reason_or_write_reason), toast())
        // A listed reason plus typed text is enough to cancel. The backend then records
        // client_canceled.
        app.tapInRow("rvAllReasons", 0, R.id.rbCancelReason).type("etClientReview", "Too long").press("btnSendCancel")
        app.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
        assertEquals("client_canceled", app.order(id, "order_status")!!.asString)
    }
}
