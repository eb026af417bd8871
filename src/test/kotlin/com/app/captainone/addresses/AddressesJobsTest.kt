/*
 * Jobs A1 (list), A2 (pick a saved address for the order) and A5 (delete) run from the app's start
 * against the stand-in backend: a user signed up there, saved as the app's session, reaches the
 * addresses the way the app does (home, profile, addresses).
 */
package com.app.captainone.addresses

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Rect
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.VideoView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        // The user lets the app use the location, as the home screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return AppDriver().launch {
            appLanguage = "en"; firstTime = false
            bearerToken = "Bearer $token"
            loginStatus = true
            userData = Gson().fromJson(user, UserModel::class.java)
        }.apply { shadowOf(view("videoView1") as VideoView).onCompletionListener.onCompletion(null) }
            .waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    private fun address(title: String) = """{"address_title":"$title","address_type":"home","lat":24.7114,"lng":46.6744,"location":"King Fahd Rd"}"""

    private fun addresses(phone: String, vararg addresses: String) = home(phone, *addresses)
        .tap("ciUserImage").tap("tvProfileAddresses").waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }

    private fun AppDriver.rows() = (view("rvMyAddress") as RecyclerView).adapter?.itemCount ?: 0

    private fun AppDriver.row(position: Int) =
        (view("rvMyAddress") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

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
    fun a5_addressIsDeleted() {
        addresses("500000205", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvRemoveAddress").waitUntil("empty") { rows() == 0 && "There are no addresses here" in texts() }
    }
}
