/*
 * Jobs ST1-ST10 (settings and information screens) run from the app's start against the stand-in
 * backend: a user signed up at the backend, saved as the app's session, opens the profile from home
 * and reaches each screen the way the app does. Screens are named by class name only, as the
 * area's activities come into the build after the app's start does.
 */
package com.app.captainone.settings

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.backend.Backend
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Ignore("The app does not start yet: SplashActivity, the home screens, CommonUtil and AppController are not in the build")
@RunWith(AppTestRunner::class)
class SettingsJobsTest {
    private val prefs get() = SharedPrefManager(RuntimeEnvironment.getApplication())
    private var token = ""

    private fun post(path: String, token: String?, body: String): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Signs a new user up at the backend and starts the app with that session, on the profile. */
    private fun profile(phone: String): AppDriver {
        post("client/login", null, """{"phone_code":"966","phone":"$phone"}""")
        token = post("client/verify", null,
            """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        val user = post("client/register", token, """{"first_name":"Sara"}""").getAsJsonObject("data")
        return AppDriver().launch {
            bearerToken = "Bearer $token"
            loginStatus = true
            userData = Gson().fromJson(user, UserModel::class.java)
        }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
            .tap("ciUserImage").waitUntil("profile") { runCatching { view("tvProfileSettings") }.isSuccess }
    }

    private fun settings(phone: String) =
        profile(phone).tap("tvProfileSettings").waitUntil("settings") { screen().startsWith("SettingsActivity") }

    @Test
    fun st1_languageSwitchedToArabicShowsArabic() {
        val app = settings("500000101").tap("tvLanguageValue").tap("tvLanguagesArabic")
            .waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
        assertEquals("ar", prefs.appLanguage)
        app.tap("ciUserImage").tap("tvProfileSettings").waitUntil("Arabic settings") { "لغة التطبيق" in texts() }
    }

    @Test
    fun st2_notificationsSwitchTurnsThemOff() {
        settings("500000102").tap("scAllowNotifications")
            .waitUntil("notifications off") { prefs.userData.allow_notifications == false }
    }

    @Test
    fun st3_themeSwitchRestartsInNightMode() {
        settings("500000103").tap("scTheme").waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
        assertTrue(prefs.nightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun st4_logoutReturnsToAuthorization() {
        settings("500000104").tap("tvLogOut").tap("tvYes")
            .waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        assertTrue(!prefs.loginStatus)
    }

    @Test
    fun st5_deleteAccountEndsTheSession() {
        settings("500000105").tap("tvDeleteAccount").tap("tvYes")
            .waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        assertEquals(401, OkHttpClient().newCall(Request.Builder().url("${Backend.BASE_URL}/client/get_profile")
            .header("Authorization", "Bearer $token").build()).execute().use { it.code })
    }

    @Test
    fun st6_pagesShowTheServersSections() {
        val app = profile("500000106").tap("tvProfileTerms").waitUntil("terms") { "Orders and payment" in texts() }
        app.back().tap("tvProfilePrivacy").waitUntil("privacy") { "Location" in texts() }
    }

    @Test
    fun st7_contactMessageIsSentAndAnEmptyOneIsRefused() {
        val app = profile("500000107").tap("tvProfileContact").waitUntil("contact") { screen().startsWith("PageContactsActivity") }
        app.tap("btnContactSend")
        assertEquals("Please enter your message", (app.view("etContactMessage") as EditText).error.toString())
        app.type("etContactMessage", "The driver was very kind").tap("btnContactSend")
            .waitUntil("sent") { "Thank you, your message was sent" in texts() }
    }

    @Test
    fun st8_statisticsOfANewUserCountNoTrips() {
        profile("500000108").tap("tvStatistics")
            .waitUntil("statistics") { screen().startsWith("StatisticsActivity") && (view("tvTotalTripsValue") as TextView).text == "0" }
    }

    @Test
    fun st9_documentOpensInTheViewer() {
        val app = profile("500000109")
        app.activity.startActivity(Intent().setClassName(app.activity, "com.app.captainone.webView.WebBrowsingActivity")
            .putExtra("url", "${Backend.BASE_URL}/files/receipt.pdf"))
        app.settle().waitUntil("web view") { screen().startsWith("WebBrowsingActivity") }
        assertTrue(shadowOf(app.view("webView") as WebView).lastLoadedUrl.startsWith("https://drive.google.com/viewerng/viewer"))
    }

    @Test
    fun st10_crashOpensTheCrashScreenWhichRestarts() {
        val app = profile("500000110")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        app.settle().waitUntil("crash screen") { screen().startsWith("CrashHandlerActivity") }
            .tap("bRestartApp").waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
    }
}
