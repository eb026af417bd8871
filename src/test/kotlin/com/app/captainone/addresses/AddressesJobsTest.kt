/*
 * Jobs A1-A6 (saved addresses) and T1-T2 (transfer package, picking a place) run from the app's
 * start against the stand-in backend: a user signed up there, saved as the app's session, reaches
 * each screen the way the app does (home, profile, addresses; the transfer screen by its public
 * start, which nothing in the app calls). Then the rules the jobs rest on: the list's next page,
 * an "other" address without a title, a place outside the served country, a transfer without a
 * receiver name.
 * The device stands at Kingdom Centre, Riyadh: its fused location provider and geocoder (which
 * Robolectric's device lacks) answer from the position set on the location manager and from the
 * places the stand-in backend knows.
 */
package com.app.captainone.addresses

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Store
import com.app.captainone.presentation.transfer_package.TransferPackageActivity
import com.app.captainone.toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class AddressesJobsTest {
    /**
     * Signs a new user up with the given saved addresses and starts the app with that session, at
     * home, on a device that stands at Kingdom Centre unless told.
     */
    private fun home(phone: String, vararg addresses: String, at: Pair<Double, Double> = 24.7114 to 46.6744): AppDriver {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = at.first; longitude = at.second; accuracy = 5f; time = System.currentTimeMillis() })
        }
        return AppDriver().launchAsClient(phone, addresses.toList())
    }

    /**
     * Opens, by a tap on [opener], a screen that answers for a result, does [use] there, and waits
     * for it to close (its answer goes back to the screen that asked).
     */
    private fun AppDriver.forResult(screenName: String, opener: View, use: AppDriver.() -> Unit) = apply {
        opener.performClick()
        waitUntil(screenName) { screen().startsWith(screenName) }
        val answering = activity
        use()
        waitUntil("$screenName closes") { answering.isFinishing }.settle()
    }

    /** Looks a place up in the Places search screen the field opens. */
    private fun AppDriver.searchPlace(field: String, query: String) = forResult("AutocompleteActivity", view(field)) {
        activity.findViewById<EditText>(android.R.id.edit).setText(query)
        activity.findViewById<View>(android.R.id.button1).performClick()
    }

    /** On the map screen: types the query, picks the first suggestion and selects the place. */
    private fun AppDriver.pickOnMap(query: String, suggestion: String) = apply {
        settle(800) // the map shows where the device is
        type("etFirstDestination", query).waitUntil("suggestion") { suggestion in texts() }
        (view("rvPlaces") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle().press("btnSelectAddress")
    }

    private fun address(title: String) = """{"address_title":"$title","address_type":"home","lat":24.7114,"lng":46.6744,"location":"King Fahd Rd"}"""

    private fun addresses(phone: String, vararg addresses: String) = home(phone, *addresses)
        .tap("ciUserImage").tap("tvProfileAddresses").waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }

    /** The map (stand-in) that the map view of that id shows. */
    private fun AppDriver.map(id: String): GoogleMap {
        var map: GoogleMap? = null
        (view(id) as MapView).getMapAsync { map = it }
        settle(50)
        return map!!
    }

    private fun AppDriver.rows() = (view("rvMyAddress") as RecyclerView).adapter?.itemCount ?: 0

    private fun mine(phone: String) = Store.addresses.filter { it.userId == Store.userByPhone("966", phone)!!.id }

    private fun AppDriver.row(position: Int) =
        (view("rvMyAddress") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun AppDriver.tapInRow(position: Int, id: Int) = apply { row(position).findViewById<View>(id).performClick(); settle() }

    /** The view of that id on the transfer step in sight (the steps share field ids). */
    private fun AppDriver.onPage(id: String): View = (view("vpCompleteOrder") as ViewPager).let { pager ->
        (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()
            .findViewById(activity.resources.getIdentifier(id, "id", activity.packageName))
    }

    @Test
    fun a1_savedAddressesAreListed() {
        addresses("500073001", address("Home"), address("Office")).waitUntil("two rows") { rows() == 2 && "Office" in texts() }
    }

    @Test
    fun a1_theNextPageLoadsAtTheListsEnd() {
        val app = addresses("500073011", *Array(12) { address("Place $it") }).waitUntil("first page") { rows() == 10 }
        (app.view("rvMyAddress") as RecyclerView).scrollToPosition(9)
        app.waitUntil("second page") { rows() == 12 }
    }

    @Test
    fun a2_pickedAddressGoesBackToTheOrder() {
        // The home screen opens the list for a result; a row tap hands it back and closes the list.
        val app = home("500073002", address("Home")).tap("tvChooseOtherSavedBottom")
            .waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }.waitUntil("row") { rows() == 1 }
        app.row(0).performClick()
        app.waitUntil("back home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun a3_addressIsAdded_andOtherWithoutTitleGetsItsMessage() {
        val app = addresses("500073003").tap("ciAddAddress").waitUntil("add") { runCatching { view("btnAddAddress") }.isSuccess }
            .searchPlace("placesSearch", "Kingdom Centre").waitUntil("place") { "Kingdom Centre" in texts().joinToString() }
        app.tap("tvAddressOther").press("btnAddAddress").waitUntil("title message") { toast() == "Please enter the address title" }
        app.type("etOtherName", "Gym").press("btnAddAddress").waitUntil("added") { mine("500073003").any { it.title == "Gym" } }
            .waitUntil("listed") { runCatching { rows() == 1 && "Gym" in texts() }.getOrDefault(false) }
    }

    @Test
    fun a3_aPlaceOutsideTheServedCountryIsNotAdded() {
        addresses("500073013").tap("ciAddAddress").waitUntil("add") { runCatching { view("btnAddAddress") }.isSuccess }
            .searchPlace("placesSearch", "30.0459,31.2243").tap("tvAddressHome").press("btnAddAddress")
            .waitUntil("not served") { toast() == "We are sorry, we do not work in this area yet" }
        assertTrue(mine("500073013").isEmpty())
    }

    @Test
    fun a4_addressIsEdited() {
        addresses("500073004", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvEditAddress").waitUntil("edit") { runCatching { view("btnEditAddress") }.isSuccess }
            .tap("tvAddressWork").press("btnEditAddress").waitUntil("edited") { mine("500073004").single().type == "work" }
    }

    @Test
    fun a5_addressIsDeleted() {
        addresses("500073005", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvRemoveAddress").waitUntil("empty") { rows() == 0 && "There are no addresses here" in texts() }
    }

    @Test
    fun a6_addressIsMadeDefault() {
        // The first address added is the default; the second row is made the default instead.
        addresses("500073006", address("Home"), address("Office")).waitUntil("rows") { rows() == 2 }
            .tapInRow(1, R.id.cbDefaultAddress)
            .waitUntil("default moved") { mine("500073006").single { it.isDefault }.title == "Office" }
    }

    @Test
    fun t1_transferOrderIsCreatedWithItsRoute_andMissingReceiverGetsItsMessage() {
        val app = home("500073007")
        TransferPackageActivity.start(app.activity as AppCompatActivity)
        app.waitUntil("transfer") { screen().startsWith("TransferPackageActivity") }.settle()
        // A second on the first step, as a user takes: the screen's own position lands there (the
        // device clock runs only when told).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.settle().press("btnStartTransfer")
            .forResult("SelectAddressActivity", app.onPage("clAddressParent")) { pickOnMap("Kingdom", "Kingdom Centre") }
            .waitUntil("pickup") { (onPage("tvFromSenderAddress") as TextView).text.contains("Kingdom Centre") }
        (app.onPage("etSenderName") as EditText).setText("Sara")
        app.press("btnFromTransfer").waitUntil("drop-off step") { runCatching { onPage("btnToTransfer") }.isSuccess }
            .forResult("SelectAddressActivity", app.onPage("clAddressParent")) { pickOnMap("Faisaliah", "Al Faisaliah Tower") }
            .press("btnToTransfer").waitUntil("receiver message") { (onPage("etSenderName") as EditText).error == "Receiver name" }
        (app.onPage("etSenderName") as EditText).setText("Omar")
        app.press("btnToTransfer").waitUntil("description") { runCatching { onPage("etClientBudget") }.isSuccess }
            .waitUntil("route on the map") { map("transfer_map").polylines.isNotEmpty() }
        (app.onPage("etClientBudget") as EditText).setText("50")
        app.press("btnDescTransfer").waitUntil("created") { screen().startsWith("ClientHomeActivity") && toast() == "The order was created" }
        val order = app.call("GET", "client/get_order/${Store.orders.last { it.user.phone == "500073007" }.id}").getAsJsonObject("data")
        assertEquals("transfer_package", order.get("order_type").asString)
        assertTrue(order.toString(), order.getAsJsonObject("end_location").toString().contains("Al Faisaliah Tower"))
    }

    @Test
    fun t2_placeFoundByTypingIsPicked() {
        val app = home("500073008")
        app.forResult("SelectAddressActivity", app.view("etChooseToInputBlue")) { pickOnMap("Masmak", "Masmak Fortress") }
            .waitUntil("picked") { screen().startsWith("ClientHomeActivity") }.waitUntil("shown as the end") { texts().any { it.startsWith("Masmak Fortress") } }
    }

    @Test
    fun t2_whereTheServiceDoesNotRunThePlaceIsNotPicked() {
        // The device stands at Cairo Tower: the map shows it, and selecting it is refused.
        val app = home("500073018", at = 30.0459 to 31.2243).tap("etChooseToInputBlue")
            .waitUntil("map") { screen().startsWith("SelectAddressActivity") }.settle(800).press("btnSelectAddress")
            .waitUntil("not served") { toast() == "We are sorry, we do not work in this area yet" }
        assertTrue(app.screen().startsWith("SelectAddressActivity"))
    }
}
