/*
 * Order details, rating, negotiation chat, support chat and return trips (JOBS.md D1, D2, C1, C2,
 * CC1) run from the launcher as a logged-in client; the orders behind them are made on the
 * stand-in backend, whose drivers offer, move and finish quickly here. The screens are reached the
 * way the app reaches them: trips history, the notifications list; nothing in the app starts the
 * return trips screen, so its own CityToCityActivity.start opens it.
 */
package com.app.captainone.details

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Store
import com.app.captainone.presentation.cityToCity.CityToCityActivity
import com.app.captainone.toast
import com.app.captainone.utils.views.CustomRatingBar
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/**
 * Each test logs in with a different phone number. Orders are made by calling the backend through
 * AppDriver.call, and the screens are reached by tapping, as a user would.
 */
@RunWith(AppTestRunner::class)
class DetailsChatCityTest {
    /**
     * JUnit builds a new instance for each test, so these system properties are set again before
     * every test. That undoes a larger backend.step.ms that an earlier test set for itself.
     */
    init {
        System.setProperty("backend.offer.ms", "300")
        System.setProperty("backend.step.ms", "3000")
    }

    /** A trip from Olaya to Al Malaz; with [accept] its first driver's offer is accepted. */
    private fun AppDriver.trip(accept: Boolean): Pair<Int, Int> {
        // The trip allows chat before acceptance, which the negotiation chat tests rely on. Only
        // data.id is kept from the answer.
        val id = call("POST", "client/trip", """{"start_location":{"lat":24.6905,"lng":46.6853,"location":"Olaya"},
            "end_location":{"lat":24.6612,"lng":46.7325,"location":"Al Malaz"},"open_budget":30,
            "is_allowed_chat_before_accept":true,"payment_type":"cash"}""").getAsJsonObject("data")["id"].asInt
        // Polls every 200 ms with no time limit: the loop ends only once the offers list has at
        // least one entry.
        var offer: JsonObject? = null
        while (offer == null) {
            Thread.sleep(200)
            offer = call("GET", "client/trip/$id/offers").getAsJsonArray("data").firstOrNull()?.asJsonObject
        }
        // The driver's id comes from the first offer's driver_data. negotiationChat later uses it
        // as receiver_id of the client's message.
        val driver = offer.getAsJsonObject("driver_data")["id"].asInt
        // Without acceptance the trip stays open with its offer pending, which is what
        // negotiationChat needs.
        if (accept) call("PUT", "client/trip/$id/offers/${offer["id"].asInt}/accept", "{}")
        // Returns the pair (order id, driver id).
        return id to driver
    }

    /**
     * index counts attached child views, not adapter positions. A row scrolled out of view is
     * therefore not reachable this way.
     */
    private fun AppDriver.row(list: String, index: Int = 0) = apply {
        waitUntil("$list rows") { (view(list) as RecyclerView).childCount > index }
        (view(list) as RecyclerView).getChildAt(index).performClick()
        settle()
    }

    private fun AppDriver.detailsMap(): GoogleMap {
        // The map sits inside the details fragment, which is the primary navigation fragment of
        // the nav_host_details host. That is why the lookup goes through two child fragment
        // managers.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_details) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment!!
        var map: GoogleMap? = null
        (details.childFragmentManager.findFragmentById(R.id.order_details_map) as SupportMapFragment).getMapAsync { map = it }
        // getMapAsync delivers the map through a callback run on the main looper. settle lets it
        // run before map!! is read; otherwise map!! would throw.
        settle(100)
        return map!!
    }

    /** Runs the app until it opens the phone's dialer, and hands back that intent. */
    private fun dialed(): Intent {
        // Tries for 10 s. Each round idles the main looper so posted work runs, then checks
        // whether the next started activity is a dial intent.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the intent off the queue, so any started activity whose
            // action is not ACTION_DIAL is dropped here.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }?.let { return it }
            Thread.sleep(50)
        }
        // error throws IllegalStateException, which fails the test.
        error("the dialer was not opened")
    }

    /** Scrolls the list row by row, as a user would, until the condition holds. */
    private fun AppDriver.scrollUntil(list: String, what: String, condition: AppDriver.() -> Boolean) = waitUntil(what) {
        // Each pass scrolls to every adapter position in turn, lets the list lay out for 50 ms,
        // then tests the condition there. any stops at the first position where it holds. A
        // condition that throws, for example because the view is not bound yet, counts as false,
        // and waitUntil repeats the whole pass.
        val rows = view(list) as RecyclerView
        (0 until rows.adapter!!.itemCount).any { rows.scrollToPosition(it); settle(50); runCatching { condition() }.getOrDefault(false) }
    }

    /** Once the reasons sheet lists its reasons, chooses the first and sends it. */
    private fun AppDriver.sendFirstReason(what: String) = apply {
        // runCatching covers the time before the sheet exists, when looking up rvAllReasons fails.
        waitUntil(what) { runCatching { (view("rvAllReasons") as RecyclerView).childCount > 0 }.getOrDefault(false) }
        (view("rvAllReasons") as RecyclerView).getChildAt(0).findViewById<View>(R.id.rbCancelReason).performClick()
        // The reason's radio button is clicked inside the first row before the sheet's send button
        // is pressed.
        settle().press("btnSendCancel")
    }

    /**
     * Opens the profile menu, then its notifications list, then the first notification row; what
     * that row opens depends on the notification.
     */
    private fun AppDriver.notifications() = tap("ciUserImage").tap("ciProfileNotification").row("rvNotifications")

    @Test
    fun d1_detailsFollowTheDriver() {
        // The trip is accepted before the app opens history, so the history row leads to the live
        // details.
        val app = AppDriver().launchAsClient("500000901")
        app.trip(accept = true)
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("details") { screen().startsWith("ClientOrderDetailsActivity") }
        val map = app.detailsMap()
        // A zoom of exactly 17 is taken as the sign that the camera was moved onto the driver. The
        // later target is compared with this first one.
        app.waitUntil("driver seen") { map.cameraPosition.zoom == 17f }
        val first = map.cameraPosition.target
        app.waitUntil("driver moved") { map.cameraPosition.target != first }
    }

    @Test
    fun d1_thePushOfTheDriversArrivalChangesTheOpenDetails() {
        // Set after init has put 3000, so this test alone waits 8 s per step.
        System.setProperty("backend.step.ms", "8000") // the details are open before the driver arrives
        val app = AppDriver().launchAsClient("500000910")
        val id = app.trip(accept = true).first
        // tvOrderStatus is not in the view tree until the details screen is open, so lookup
        // failures count as not yet shown.
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("details") { runCatching { view("tvOrderStatus").isShown }.getOrDefault(false) }
        // The backend still reports driver_in_the_way here. The wait below must therefore see the
        // status text change while the details stay open.
        assertEquals("driver_in_the_way", app.call("GET", "client/get_order/$id").getAsJsonObject("data")["order_status"].asString)
        app.waitUntil("arrival shown", 15_000) { text("tvOrderStatus") == "Driver arrived" }
    }

    @Test
    fun d1_clientCallsAndChatsWithTheDriverFromDetails() {
        val app = AppDriver().launchAsClient("500000906")
        val id = app.trip(accept = true).first
        // The driver's complete_phone is read from the order, to compare with the number the app
        // dials.
        val phone = app.call("GET", "client/get_order/$id").getAsJsonObject("data").getAsJsonObject("driver")["complete_phone"].asString
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("driver panel") { view("cvDriverCall").isShown }
        // btnYes belongs to the confirmation asked before dialing. It is clicked directly, without
        // a settle.
        app.tap("cvDriverCall").view("btnYes").performClick()
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:$phone", dialed().data.toString())
        app.tap("cvDriverChat").waitUntil("chat") { screen().startsWith("NegotiationChatActivity") }
    }

    @Test
    fun d1_clientCancelsFromDetailsWithAReason() {
        // With a 60 s step the order keeps its on-the-way status, so the cancel control stays
        // offered.
        System.setProperty("backend.step.ms", "60000") // the driver stays on the way
        val app = AppDriver().launchAsClient("500000908")
        val id = app.trip(accept = true).first
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("cancel") { runCatching { view("tvCancelOrder").isShown }.getOrDefault(false) }
        app.tap("tvCancelOrder").tap("tvCancel").sendFirstReason("cancel reasons")
        // The cancellation is checked on the backend's order status, not on the screen.
        app.waitUntil("canceled") { call("GET", "client/get_order/$id").getAsJsonObject("data")["order_status"].asString == "client_canceled" }
    }

    @Test
    fun d2_finishedTripIsRated() {
        val app = AppDriver().launchAsClient("500000902")
        val id = app.trip(accept = true).first
        // Busy-waits, every 300 ms, until the backend reports driver_finished. Only then does the
        // history row lead to the rating screen.
        while (app.call("GET", "client/get_order/$id").getAsJsonObject("data")["order_status"].asString != "driver_finished") Thread.sleep(300)
        app.tap("tvTripHistory").row("rvTripsHistory").waitUntil("rating") { texts().any { it.startsWith("How was your trip") } }
        // With neither a rate nor a comment, the comment field shows the
        // please_enter_rate_or_write_desc error.
        app.tap("btnClickButton")
        assertEquals(app.activity.getString(R.string.please_enter_rate_or_write_desc), (app.view("etClientComment") as EditText).error)
        (app.view("rbClientRate") as CustomRatingBar).score = 2f
        app.tap("btnClickButton")
        assertEquals("a low rate asks why", app.activity.getString(R.string.please_tell_us_your_feedback), (app.view("etClientComment") as EditText).error)
        (app.view("rbClientRate") as CustomRatingBar).score = 5f
        app.tap("btnClickButton").waitUntil("history") { screen().startsWith("ClientTripsHistoryActivity") }
        // The rating took the live details' place, so back leaves the finished order.
        app.back().waitUntil("the rated order") { screen().startsWith("ClientOrderDetailsActivity") }.back()
            .waitUntil("the trips history it was opened from") { screen().startsWith("ClientTripsHistoryActivity") }
    }

    /** A trip whose driver the client has written to, and the chat opened from the driver's answer; its messages. */
    private fun AppDriver.negotiationChat(): RecyclerView {
        // The offer is left unaccepted, so the chat happens during negotiation.
        val (id, driver) = trip(accept = false)
        call("POST", "general/chats", """{"message_type":"text","message":"Hi","receiver_id":$driver,"order_id":$id}""")
        // Gives the driver's answer time to arrive as a notification. notifications() opens the
        // first row as soon as the list has any row.
        Thread.sleep(2500)
        notifications().waitUntil("chat") { screen().startsWith("NegotiationChatActivity") }
        return view("rvNegotiationChat") as RecyclerView
    }

    /** The support chat, opened from support's answer to the client's "Help". */
    private fun AppDriver.supportChat() = apply {
        // The support chat's id is read from the top-level chat_id field, not from data.
        val chat = call("GET", "general/support_chat")["chat_id"].asInt
        call("POST", "general/support_chat/$chat", """{"message_type":"text","message":"Help"}""")
        // Waits for support's answer before opening the notifications list, for the same reason as
        // in negotiationChat.
        Thread.sleep(2500)
        notifications().waitUntil("support") { screen().startsWith("SupportChatActivity") }
    }

    @Test
    fun c1_negotiationChatSendsAndAcceptsAnOffer() {
        val app = AppDriver().launchAsClient("500000903")
        val chat = app.negotiationChat()
        // Two items are the client's "Hi" and the driver's offer.
        app.waitUntil("driver's offer") { chat.adapter!!.itemCount == 2 && view("ivAcceptOffer").isShown }
        // The second of settling gives an empty send time to show up before the count is checked,
        // so the assertion is meaningful.
        app.tap("ivSend").settle(1000)
        assertEquals("an empty message is not sent", 2, chat.adapter!!.itemCount)
        // The sent message may land below the visible rows, hence scrollUntil rather than a plain
        // text check.
        app.type("etMessage", "On my way down").tap("ivSend")
            .scrollUntil("rvNegotiationChat", "message sent") { texts().contains("On my way down") }
            .scrollUntil("rvNegotiationChat", "the offer") { view("ivAcceptOffer").isShown }
        // Accepting the offer from the chat opens the order details.
        app.tap("ivAcceptOffer").waitUntil("details") { screen().startsWith("ClientOrderDetailsActivity") }
    }

    @Test
    fun c1_theDriverReadingTheChatMarksEveryMessageSeen() {
        val app = AppDriver().launchAsClient("500000913")
        val chat = app.negotiationChat()
        app.waitUntil("driver's offer") { chat.adapter!!.itemCount == 2 }
        // Two messages sent at once, before the driver has read either.
        listOf("On my way down", "At the gate").forEach { (app.view("etMessage") as EditText).setText(it); app.view("ivSend").performClick() }
        // Looks only at rows currently attached to the list. That is why each check goes through
        // scrollUntil.
        fun seen(text: String) = chat.children.firstOrNull { it.findViewById<TextView>(R.id.tvMessage)?.text == text }
            ?.findViewById<View>(R.id.ivSeenIcon)?.isShown == true
        // Six items are the two earlier ones, the client's two messages and two answers.
        app.waitUntil("the driver's answers") { chat.adapter!!.itemCount == 6 }
            .scrollUntil("rvNegotiationChat", "the first read") { seen("On my way down") }
            .scrollUntil("rvNegotiationChat", "the second read") { seen("At the gate") }
            .back().waitUntil("the chat closed") { !screen().startsWith("NegotiationChatActivity") }
    }

    @Test
    fun c2_supportChatAnswers() {
        val app = AppDriver().launchAsClient("500000904").supportChat()
        // "Help" was sent through the backend before the chat opened, so it must appear as chat
        // history.
        app.waitUntil("history") { texts().contains("Help") }
        app.type("etMessage", "My card was charged twice").tap("ivSend")
            .waitUntil("sent") { texts().contains("My card was charged twice") }
    }

    @Test
    fun c2_aVoiceNoteStillPlayingStopsWhenTheChatIsLeft() {
        val app = AppDriver().launchAsClient("500000914").supportChat()
        // The first short hold triggers the permission request, which is then granted. The second
        // hold records the note that is sent.
        app.hold("sendVoice", 0.5).permissions(true)
        // The play button exists only once the recorded note is listed in the chat.
        app.hold("sendVoice", 4.0).tap("ivSend").waitUntil("the voice note") { runCatching { view("ibPlayMyAudio").isShown }.getOrDefault(false) }
        app.tap("ibPlayMyAudio").settle(1000)
        val adapter = (app.view("rvNegotiationChat") as RecyclerView).adapter!!
        // Reads the adapter's private mediaPlayer$delegate field, the backing field Kotlin creates
        // for a property declared with by lazy. Lazy.value yields the player. Renaming that
        // property or dropping lazy breaks this lookup.
        val player = (adapter.javaClass.getDeclaredField("mediaPlayer\$delegate").apply { isAccessible = true }.get(adapter) as Lazy<*>).value as MediaPlayer
        // STARTED shows that the tap began playback.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        app.back().waitUntil("the chat left") { !screen().startsWith("SupportChatActivity") }
        // END shows that leaving the chat released the player, not just paused it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun cc1_returnTripIsBooked() {
        val app = AppDriver().launchAsClient("500000905")
        // Credits the wallet with 500 while holding the Store lock. Without the credit, booking is
        // refused, as cc1_bookingNeedsTheFareInTheWallet shows.
        synchronized(Store) { Store.txn(Store.userByPhone("966", "500000905")!!, 500.0, "recharge") }
        CityToCityActivity.start(app.activity as AppCompatActivity)
        app.settle().waitUntil("return trips") { screen().startsWith("CityToCityActivity") }
        val days = app.view("rvDays") as RecyclerView
        app.waitUntil("days") { days.adapter!!.itemCount > 1 }
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled and settled first.
        days.scrollToPosition(1)
        app.settle()
        // Picks the day at position 1; the assertion below expects it to be the day after today.
        days.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDayName).performClick()
        app.settle().waitUntil("trips") { (view("rvTrips") as RecyclerView).childCount > 0 }
        app.tap("btnClickButton").waitUntil("booked") { screen().startsWith("ClientOrderDetailsActivity") }
        // Takes the first order of page 1 of general orders as the one just booked.
        val booked = app.call("GET", "client/get_orders?status=general&page=1").getAsJsonArray("data")[0].asJsonObject
        // scheduled_at is cut at its first space, keeping only the date, which must equal today
        // plus one day.
        assertEquals("the trip of the chosen day", LocalDate.now().plusDays(1).toString(), booked["scheduled_at"].asString.substringBefore(" "))
    }

    @Test
    fun cc1_theDriverOfABookedReturnTripIsReported() {
        val app = AppDriver().launchAsClient("500000909")
        synchronized(Store) { Store.txn(Store.userByPhone("966", "500000909")!!, 500.0, "recharge") }
        CityToCityActivity.start(app.activity as AppCompatActivity)
        // Books a trip of the day selected when the screen opens, without choosing a day.
        app.settle().waitUntil("trips") { screen().startsWith("CityToCityActivity") && (view("rvTrips") as RecyclerView).childCount > 0 }
        app.tap("btnClickButton").waitUntil("booked") { screen().startsWith("ClientOrderDetailsActivity") }
        app.waitUntil("report") { runCatching { view("tvReportDriver").isShown }.getOrDefault(false) }.tap("tvReportDriver")
            .sendFirstReason("report reasons")
        // Reads the Store directly: the client's latest order must have a report reason.
        app.waitUntil("reported") { Store.orders.last { it.user.phone == "500000909" }.reportReason != null }
    }

    @Test
    fun cc1_bookingNeedsTheFareInTheWallet() {
        // No recharge is made, so the wallet cannot cover the fare.
        val app = AppDriver().launchAsClient("500000907")
        CityToCityActivity.start(app.activity as AppCompatActivity)
        app.settle().waitUntil("trips") { screen().startsWith("CityToCityActivity") && (view("rvTrips") as RecyclerView).childCount > 0 }
        app.tap("btnClickButton").waitUntil("refused") { toast() == "Your wallet balance is not enough" }
        // Everything from " +" on is dropped from the screen description, leaving the activity
        // name. The screen must not change.
        assertEquals("CityToCityActivity", app.screen().substringBefore(" +"))
    }
}
