/*
 * Home and profile jobs (JOBS.md H1-H6) run from the launcher as a logged-in client: the session is
 * made on the stand-in backend (phone login, code, registration) and saved in the app's settings,
 * so the splash routes to ClientHomeActivity. The device knows where it is (a GPS fix in Riyadh) and
 * its geocoder names the streets there.
 */
package com.app.captainone.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.backend.Order
import com.app.captainone.backend.Store
import com.app.captainone.toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Each test uses a different phone number. Tests that rely on position go through home(), which
 * sets the location fix before launch.
 */
@RunWith(AppTestRunner::class)
class HomeTest {

    /** Gives the device a GPS fix on King Fahd Road, then starts the app as a new client. */
    private fun home(phone: String, addresses: List<String> = emptyList()): AppDriver {
        // The fix is stamped with the current time so it reads as a recent position.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = LAT; longitude = LNG; time = System.currentTimeMillis() }
        // The last known location is set before the app starts, so home can read it on launch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        // addresses are the client's saved places, handed to launchAsClient as JSON strings.
        return AppDriver().launchAsClient(phone, addresses)
    }

    private fun AppDriver.map(): GoogleMap {
        var map: GoogleMap? = null
        (view("location_map") as MapView).getMapAsync { map = it }
        settle(100)
        return map!!
    }

    /**
     * A view that is not in the tree counts as not shown instead of failing.
     */
    private fun AppDriver.shown(id: String) = runCatching { view(id).isShown }.getOrDefault(false)

    /** Home, the profile menu, then the client's profile for editing. */
    private fun editProfile(phone: String) = home(phone).openEditProfile()

    /** The name opens the profile for editing once the profile has loaded: tapped again until then. */
    private fun AppDriver.openEditProfile() = tap("ciUserImage").waitUntil("edit profile") {
        // Taps the name on every poll until the edit screen is shown. The wait ends only once the
        // loaded first name is displayed.
        if (!shown("tvEditFirstNameBold")) tap("tvProfileUsername")
        shown("tvEditFirstNameBold") && text("tvEditFirstNameBold") == "Sara"
    }

    /** A live trip of this client on the backend, as the complete-order screen creates it. */
    private fun AppDriver.trip() = call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash",
        "start_location":{"lat":$LAT,"lng":$LNG,"location":"King Fahd Rd"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")

    private fun AppDriver.profile() = call("GET", "client/get_profile").getAsJsonObject("data")

    /** A friend signs up with the client's invite code, which earns the client a notification. */
    private fun friendJoins(code: String, phone: String) = AppDriver().apply {
        // The friend is a separate AppDriver with its own token, so these calls act as the friend,
        // not as the client.
        call("POST", "client/login", """{"phone_code":"966","phone":"$phone"}""")
        // The login code is read straight from Backend and sent back through client/verify to get
        // the friend's token.
        token = call("POST", "client/verify", """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        // Registering with the client's referral_code is what earns the client the notification.
        call("POST", "client/register", """{"first_name":"Omar","referral_code":"$code"}""")
    }

    @Test
    fun h1_homeShowsTheClientsStreetAndTheCarsAround() {
        val app = home("500012101")
        assertTrue(app.texts().contains("Sara"))
        app.waitUntil("street") { text("etChooseToInput").contains("King Fahd Rd") }
        // The profile asked with the position counts the free stand-in drivers near it (they move on).
        val near = app.call("GET", "client/get_profile?lat=$LAT&lng=$LNG").getAsJsonObject("data").get("count_fake_cars").asInt
        assertTrue(near > 0)
        app.waitUntil("cars") { map().markers.isNotEmpty() }
        // Every car marker must lie within 0.03 degrees of the fix in both latitude and longitude.
        assertTrue(app.map().markers.all { abs(it.position.latitude - LAT) < 0.03 && abs(it.position.longitude - LNG) < 0.03 })
    }

    @Test
    fun h1_aLiveOrderShowsItsHintOnHome() {
        val app = home("500012111")
        // The trip is made after home has loaded, so home learns of it only when it asks for the
        // profile again.
        app.trip()
        // Back from the profile menu, home asks for the profile again.
        app.tap("ciUserImage").tap("ciProfileClose")
        app.waitUntil("hint") { shown("activeOrderLayout") && text("tvActiveHint") == activity.getString(R.string.you_have_active_order) }
        app.tap("tvTripHistory").waitUntil("trips") { screen().startsWith("ClientTripsHistoryActivity") }
    }

    @Test
    fun h2_afterAMissingDestinationASavedPlaceGivesTheRouteAndTheScheduledOrderForAContact() {
        // This saved place is later chosen as the destination, and its location text must appear
        // in the blue input.
        val work = """{"address_title":"Work","address_type":"work","lat":24.7136,"lng":46.6753,"location":"Kingdom Centre"}"""
        val app = home("500012102", listOf(work))
        app.waitUntil("street") { text("etChooseToInput").contains("King Fahd Rd") }
        // Confirmed without a destination: refused, and the places are kept for the next try.
        app.press("btnChooseConfirmLocation").waitUntil("refused") { toast() == activity.getString(R.string.please_fill_at_least_one_location) }
        // Scheduled and ordered for a contact of the device.
        app.tap("clDateTimeParent").type("dpDatePicker", "2030-01-01 10:00").press("btnConfirmDate")
        // The row at position 2 of the contacts list leads to choosing a device contact by name
        // and number.
        app.tap("clPaymentParent").tap("rvAllContacts", 2).contact("Nora", "0551234567").press("btnConfirmPayment")
        // Exactly one saved place is listed: the one given at launch.
        app.waitUntil("saved place") { (view("rvChooseSaved") as RecyclerView).childCount == 1 }
        (app.view("rvChooseSaved") as RecyclerView).getChildAt(0).performClick()
        app.settle().waitUntil("destination") { text("etChooseToInputBlue") == "Kingdom Centre" }
        app.press("btnChooseConfirmLocation")
        app.waitUntil("complete order") { runCatching { view("vpCompleteOrder").isShown }.getOrDefault(false) }
        // The order is confirmed only once the budget field has been filled.
        app.waitUntil("budget") { text("etClientBudget").isNotEmpty() }.press("btnConfirmRide")
        app.waitUntil("created") { Store.orders.any { it.user.phone == "500012102" } }
        val order = Store.orders.last { it.user.phone == "500012102" }
        // take(16) keeps the "yyyy-MM-dd HH:mm" part of scheduledAt.
        assertEquals("2030-01-01 10:00", order.scheduledAt?.take(16))
        // The stand-in's Gson is another class loader's: the client/trip body is read as text.
        assertTrue(Order::class.java.getMethod("getReq").invoke(order).toString().contains("\"client_contact_number\":\"0551234567\""))
    }

    @Test
    fun h3_profileMenuOpensItsScreens() {
        // Home with the profile menu open.
        val app = home("500012103").tap("ciUserImage")
        app.waitUntil("profile") { texts().contains("Sara Ali") }
        val code = app.profile().get("referral_code").asString
        // The share code shown must equal the backend's referral_code.
        assertEquals(code, app.text("tvProfileShareCode"))
        app.tap("tvProfileShareCode")
        // Tapping the code shows the sharing_code_invitation text.
        assertTrue(app.texts().contains(app.activity.getString(R.string.sharing_code_invitation)))
        for ((entry, screen) in listOf("tvProfileHistory" to "ClientTripsHistoryActivity", "tvProfileAddresses" to "ClientAddressesActivity",
                "clProfileWalletParent" to "ClientWalletActivity", "tvStatistics" to "StatisticsActivity", "tvProfileSettings" to "SettingsActivity",
                "tvProfileContact" to "PageContactsActivity", "tvProfileAbout" to "AboutAppActivity")) {
            // Each menu entry must open its screen; back must return to ClientHomeActivity, which
            // holds the profile menu.
            app.tap(entry).waitUntil(screen) { screen().startsWith(screen) }
            app.back().waitUntil("profile again") { screen().startsWith("ClientHomeActivity") }
        }
    }

    @Test
    fun h4_nameIsEdited() {
        val app = editProfile("500012104")
        // The name is saved through a sheet of its own; the wait below checks the edit screen
        // shows the new name.
        app.tap("tvEditFirstName").type("etEditName", "Mona").press("btnEditNameSend")
        app.waitUntil("saved") { shown("tvEditFirstNameBold") && text("tvEditFirstNameBold") == "Mona" }
        assertEquals("Mona", app.profile().get("first_name").asString)
    }

    @Test
    fun h4_phoneIsChangedWithTheCodeSentToIt() {
        val app = editProfile("500012124").tap("clEditPhoneParent").tap("cvEnterPhoneFlagParent")
        // The countries come with the country list sheet open; the client keeps their own.
        if (app.screen().endsWith("Dialog")) app.back()
        app.waitUntil("phone code") { text("tvEnterPhoneCode") == "+966" }
        app.type("etEnterPhonePhone", "500012134").press("btnEditPhoneSend")
        app.waitUntil("code screen") { shown("llCodeHolderParent") }
        // Types each digit of the code sent to the new number into digit1, digit2 and so on. !!
        // fails the test if no code was issued.
        Backend.code("966", "500012134")!!.forEachIndexed { i, c -> app.type("digit${i + 1}", c.toString()) }
        app.press("btnCodeSend").waitUntil("profile again") { shown("tvEditFirstNameBold") }
        // The backend's phone must now be the new number.
        assertEquals("500012134", app.profile().get("phone").asString)
    }

    @Test
    fun h4_aPickedCountryStaysOnThePhoneScreen() {
        // The country row at adapter position 1 is expected to carry the +20 code.
        editProfile("500012126").tap("clEditPhoneParent").tap("cvEnterPhoneFlagParent")
            .waitUntil("countries") { "Egypt (+20)" in texts() }
            .apply { (view("rvCountries") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
            .settle().waitUntil("picked code") { text("tvEnterPhoneCode") == "+20" }
    }

    @Test
    fun h4_passwordIsChanged() {
        val app = home("500012144")
        // Sets a password through the backend first, so the old password typed on the screen is
        // known.
        app.call("POST", "client/update_password", """{"password":"Secret1!"}""")
        app.openEditProfile()
        app.tap("ivUpdatePassword").waitUntil("password screen") { screen().startsWith("UpdatePasswordActivity") }
        app.type("etOldPassword", "Secret1!").type("etNewPassword", "Better2@").type("etConfirmNewPassword", "Better2@").press("btnConfirm")
        app.waitUntil("changed") { screen().startsWith("ClientHomeActivity") }
        // Logging in with the new password through login_v2 must return a data object.
        val login = app.call("POST", "client/login_v2", """{"phone_code":"966","phone":"500012144","password":"Better2@"}""")
        assertTrue(login.get("data").isJsonObject)
    }

    @Test
    fun h4_badEmailAndEmptyNameGetTheirMessage() {
        val app = editProfile("500012114")
        // The email editor uses the same etEditName field as the name editor.
        app.tap("tvEditEmailValue").type("etEditName", "not-an-email").press("btnEditNameSend")
        app.waitUntil("email message") { toast() == activity.getString(R.string.please_enter_valid_email) }
        // An empty name must be refused with the 2 to 20 characters message.
        app.back().tap("tvEditFirstName").type("etEditName", "").press("btnEditNameSend")
        app.waitUntil("name message") { toast() == activity.getString(R.string.please_enter_text_from_2_20_character) }
        // Neither refused edit may reach the backend.
        assertEquals("Sara", app.profile().get("first_name").asString)
    }

    @Test
    fun h5_notificationsAreListedOneIsSwipedAwayAndAllAreCleared() {
        val app = home("500012105")
        val code = app.profile().get("referral_code").asString
        // Two friends joining give the client two notifications.
        friendJoins(code, "500012155")
        friendJoins(code, "500012165")
        app.tap("ciUserImage").tap("ciProfileNotification")
        app.waitUntil("notifications") { (view("rvNotifications") as RecyclerView).childCount == 2 }
        // Swiping the first row must delete that notification on the backend, not only in the
        // list.
        app.swipe((app.view("rvNotifications") as RecyclerView).getChildAt(0))
        app.waitUntil("one deleted") { call("GET", "client/notifications").getAsJsonArray("data").size() == 1 }
        assertEquals(1, (app.view("rvNotifications") as RecyclerView).adapter!!.itemCount)
        // Clearing all must remove every "Referral bonus" row from the screen and, as checked
        // next, from the backend.
        app.tap("tvClearAll").waitUntil("cleared") { !texts().contains("Referral bonus") }
        assertEquals(0, app.call("GET", "client/notifications").getAsJsonArray("data").size())
    }

    @Test
    fun h5_anOfferNoticeOpensTheOrder() {
        // The system property is process-wide. It is set before the trip is made, so the first
        // offer comes quickly.
        System.setProperty("backend.offer.ms", "300")
        val app = home("500012115")
        app.trip()
        app.waitUntil("offer notice", 20_000) { call("GET", "client/notifications").getAsJsonArray("data").size() > 0 }
        app.tap("ciUserImage").tap("ciProfileNotification").waitUntil("notice") { texts().contains("New offer") }
        (app.view("rvNotifications") as RecyclerView).getChildAt(0).performClick()
        app.settle().waitUntil("order") { screen().startsWith("CreateOrderActivity") }
    }

    @Test
    fun h5_aScheduledTripAlertConfirmsTheTrip() {
        val app = home("500012125")
        // A trip 30 minutes ahead, in the "yyyy-MM-dd HH:mm" form the backend takes.
        val soon = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(System.currentTimeMillis() + 30 * 60_000))
        val id = app.call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash","is_scheduled":true,"scheduled_at":"$soon",
            "start_location":{"lat":$LAT,"lng":$LNG,"location":"King Fahd Rd"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")
            .getAsJsonObject("data").get("id").asInt
        // Waits up to 20 s for the scheduled-trip alert to be listed on the backend.
        app.waitUntil("alert", 20_000) { call("GET", "client/notifications").getAsJsonArray("data").size() > 0 }
        app.tap("ciUserImage").tap("ciProfileNotification").waitUntil("alert listed") { texts().contains("Scheduled trip") }
        (app.view("rvNotifications") as RecyclerView).getChildAt(0).performClick()
        // Waits until the question's btnYes exists, then answers yes.
        app.settle().waitUntil("question") { runCatching { view("btnYes") }.isSuccess }.tap("btnYes")
        // The answer must set scheduleConfirmed on exactly that order in the Store.
        app.waitUntil("confirmed") { Store.orders.single { it.id == id }.scheduleConfirmed }
    }

    @Test
    fun h6_homeAsksForTheNotificationPermission() {
        // Location is granted from the start. The test checks that the latest permission request
        // includes POST_NOTIFICATIONS.
        val app = AppDriver().launchAsClient("500000106", granted = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        assertTrue(shadowOf(app.activity).lastRequestedPermission?.requestedPermissions
            ?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true)
    }

    companion object {
        /**
         * The fix position, also used as trip start and as the centre of the car marker box.
         */
        const val LAT = 24.7114
        const val LNG = 46.6744
    }
}
