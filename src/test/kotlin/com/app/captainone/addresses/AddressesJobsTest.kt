/*
 * Jobs A1-A6 (saved addresses) and T1-T2 (transfer package, picking a place) run from the app's
 * start against the stand-in backend: a user signed up there, saved as the app's session, reaches
 * each screen the way the app does (home, profile, addresses; the transfer screen by its public
 * start, which nothing in the app calls). Then the messages the jobs rest on: an "other" address
 * without a title, a place outside the served country, a transfer without a receiver name.
 */
package com.app.captainone.addresses

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.backend.Store
import com.app.captainone.data.models.auth.UserModel
import com.app.captainone.presentation.transfer_package.TransferPackageActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith

@Ignore("The app does not start yet: the component's other entry points (home, auth, splash, ...) are not in the build")
@RunWith(AppTestRunner::class)
class AddressesJobsTest {
    private var token = ""

    private fun call(method: String, path: String, body: String?): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Signs a new user up with the given saved addresses and starts the app with that session, at home. */
    private fun home(phone: String, vararg addresses: String): AppDriver {
        token = ""
        call("POST", "client/login", """{"phone_code":"966","phone":"$phone"}""")
        token = call("POST", "client/verify", """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        val user = call("POST", "client/register", """{"first_name":"Sara"}""").getAsJsonObject("data")
        addresses.forEach { call("POST", "client/addresses", it) }
        return AppDriver().launch {
            bearerToken = "Bearer $token"
            loginStatus = true
            userData = Gson().fromJson(user, UserModel::class.java)
        }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    private fun address(title: String) = """{"address_title":"$title","address_type":"home","lat":24.7114,"lng":46.6744,"location":"King Fahd Rd"}"""

    private fun addresses(phone: String, vararg addresses: String) = home(phone, *addresses)
        .tap("ciUserImage").tap("tvProfileAddresses").waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }

    private fun AppDriver.rows() = (view("rvMyAddress") as RecyclerView).adapter?.itemCount ?: 0

    private fun mine(phone: String) = Store.addresses.filter { it.userId == Store.userByPhone("966", phone)!!.id }

    private fun AppDriver.row(position: Int) =
        (view("rvMyAddress") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /** A ProgressButton answers on its inner button. */
    private fun AppDriver.press(id: String) = apply { view(id).findViewById<View>(R.id.btnClickButton).performClick(); settle() }

    /** The view of that id on the pager page in sight (the transfer steps share field ids). */
    private fun AppDriver.onPage(id: String): View = withId(activity.window.decorView, resId(id)).first { it.getGlobalVisibleRect(Rect()) }

    private fun withId(view: View, id: Int): List<View> = listOfNotNull(view.takeIf { it.id == id }) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { withId(g.getChildAt(it), id) } } ?: emptyList())

    private fun AppDriver.resId(id: String) = activity.resources.getIdentifier(id, "id", activity.packageName)

    private fun AppDriver.tapInRow(position: Int, id: Int) = apply { row(position).findViewById<View>(id).performClick(); settle() }

    @Test
    fun a1_savedAddressesAreListed() {
        addresses("500000201", address("Home"), address("Office")).waitUntil("two rows") { rows() == 2 && "Office" in texts() }
    }

    @Test
    fun a2_pickedAddressGoesBackToTheOrder() {
        // The home screen opens the list for a result; a row tap hands it back and closes the list.
        val app = home("500000202", address("Home")).tap("tvChooseOtherSavedBottom")
            .waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }.waitUntil("row") { rows() == 1 }
        app.row(0).performClick()
        app.waitUntil("back home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun a3_addressIsAdded_andOtherWithoutTitleGetsItsMessage() {
        val app = addresses("500000203").tap("ciAddAddress").waitUntil("add") { runCatching { view("btnAddAddress") }.isSuccess }
        app.tap("tvAddressOther").press("btnAddAddress").waitUntil("title message") { "Please enter the address title" in texts() }
        app.type("etOtherName", "Gym").press("btnAddAddress").waitUntil("added") { Store.addresses.any { it.title == "Gym" } }
    }

    @Test
    fun a4_addressIsEdited() {
        addresses("500000204", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvEditAddress").waitUntil("edit") { runCatching { view("btnEditAddress") }.isSuccess }
            .tap("tvAddressWork").press("btnEditAddress").waitUntil("edited") { mine("500000204").single().type == "work" }
    }

    @Test
    fun a5_addressIsDeleted() {
        addresses("500000205", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvRemoveAddress").waitUntil("empty") { rows() == 0 && "There are no addresses here" in texts() }
    }

    @Test
    fun a6_addressIsMadeDefault() {
        // The first address added is the default; the second row is made the default instead.
        addresses("500000206", address("Home"), address("Office")).waitUntil("rows") { rows() == 2 }
            .tapInRow(1, R.id.cbDefaultAddress)
            .waitUntil("default moved") { mine("500000206").single { it.isDefault }.title == "Office" }
    }

    @Test
    fun t1_transferOrderIsCreatedWithItsRoute_andMissingReceiverGetsItsMessage() {
        val app = home("500000207")
        TransferPackageActivity.start(app.activity as AppCompatActivity)
        app.waitUntil("transfer") { screen().startsWith("TransferPackageActivity") }
            .press("btnStartTransfer").also { (it.onPage("etSenderName") as EditText).setText("Sara") }.press("btnFromTransfer")
            .press("btnToTransfer").waitUntil("receiver message") { (onPage("etSenderName") as EditText).error == "Receiver name" }
        (app.onPage("etSenderName") as EditText).setText("Omar")
        app.press("btnToTransfer").waitUntil("description") { runCatching { view("etClientBudget") }.isSuccess }
            .type("etClientBudget", "50").press("btnDescTransfer")
            .waitUntil("order") { Store.orders.any { it.type == "transfer_package" } }
        assertTrue(Store.orders.last { it.type == "transfer_package" }.req.getAsJsonArray("expected_route").size() > 1)
    }

    @Test
    fun t2_placeFoundByTypingIsPicked_andOutsideTheCountryGetsItsMessage() {
        val app = home("500000208").tap("etChooseToInputBlue")
            .waitUntil("map") { screen().startsWith("SelectAddressActivity") }
            .type("etFirstDestination", "Cairo").waitUntil("suggestion") { "Cairo Tower" in texts() }
        (app.view("rvPlaces") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.settle().press("btnSelectAddress").waitUntil("not served") { "We are sorry, we do not work in this area yet" in texts() }
        app.type("etFirstDestination", "Kingdom").waitUntil("suggestion") { "Kingdom Centre" in texts() }
        (app.view("rvPlaces") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.settle().press("btnSelectAddress").waitUntil("picked") { screen().startsWith("ClientHomeActivity") }
    }
}
