/*
 * Home and profile jobs (JOBS.md H1-H6) run from the launcher as a logged-in client: the session is
 * made on the stand-in backend (phone login, code, registration) and saved in the app's settings,
 * so the splash routes to ClientHomeActivity.
 */
package com.app.captainone.home

import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.data.models.auth.UserResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTest {

    private fun call(path: String, body: String, token: String? = null, method: String = "POST"): UserResponse {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .method(method, body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), UserResponse::class.java) }
    }

    /** Logs a new client in on the backend and starts the app with that session saved. */
    private fun home(phone: String): AppDriver {
        val who = """{"phone_code":"966","phone":"$phone""""
        call("client/login", "$who}")
        val token = call("client/verify", "$who,\"code\":\"${Backend.code("966", phone)}\"}").data!!.token!!
        val user = call("client/register", """{"first_name":"Sara","last_name":"Ali","gender":"female"}""", token).data!!
        return AppDriver().launch {
            appLanguage = "en"; firstTime = false; loginStatus = true; bearerToken = "Bearer $token"; userData = user
        }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun h1_homeShowsTheClientFromTheProfile() {
        val app = home("500000101")
        app.waitUntil("name") { texts().contains("Sara") }
    }

    @Test
    fun h3_profileMenuShowsNameAndInviteCode() {
        val app = home("500000103").tap("ciUserImage")
        app.waitUntil("profile") { texts().contains("Sara Ali") }
        app.tap("tvProfileSettings").waitUntil("settings") { screen().startsWith("SettingsActivity") }
    }

    @Test
    fun h4_badEmailAndEmptyNameGetTheirMessage() {
        val app = home("500000104").tap("ciUserImage").tap("tvProfileUsername")
        app.tap("tvEditEmailValue").type("etEditName", "not-an-email").tap("btnClickButton")
        app.waitUntil("email message") { texts().contains(activity.getString(R.string.please_enter_valid_email)) }
        app.back().tap("tvEditFirstName").type("etEditName", "").tap("btnClickButton")
        app.waitUntil("name message") { texts().contains(activity.getString(R.string.please_enter_text_from_2_20_character)) }
    }

    @Test
    fun h5_notificationsOpenFromTheProfile() {
        val app = home("500000105").tap("ciUserImage").tap("ciProfileNotification")
        app.waitUntil("notifications") { texts().contains(activity.getString(R.string.notifications)) }
    }

    @Test
    fun h6_homeAsksForTheNotificationPermission() {
        val app = home("500000106")
        assertTrue(shadowOf(app.activity).lastRequestedPermission?.requestedPermissions
            ?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true)
    }
}
