/*
 * Jobs ST1-ST10 (settings and information screens) run from the app's start against the stand-in
 * backend: a client signed up there, saved as the app's session, opens the profile from home and
 * reaches each screen the way the app does.
 */
package com.app.captainone.settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.toast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Each test signs up its own client under a phone number no other test here uses, so no account,
 * token or server state is shared between tests; `prefs` is read after the app acts to see what it
 * saved.
 */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {
    /**
     * A new SharedPrefManager is built on every access of this getter, so no instance is held
     * across the app restarts that several tests go through.
     */
    private val prefs get() = SharedPrefManager(RuntimeEnvironment.getApplication())

    /** Signs a new client up and starts the app with that session, on the profile. */
    private fun profile(phone: String) = AppDriver().launchAsClient(phone)
        .tap("ciUserImage").waitUntil("profile") { runCatching { view("tvProfileSettings") }.isSuccess }

    /**
     * Every settings test starts from here: it goes home, then profile, then the settings entry,
     * and waits until the top screen's name starts with SettingsActivity.
     */
    private fun settings(phone: String) =
        profile(phone).tap("tvProfileSettings").waitUntil("settings") { screen().startsWith("SettingsActivity") }

    /**
     * With no adapter set yet this gives 0 rather than throwing, so waits that need more than 0
     * rows keep polling; `view` itself may still throw, which st9 wraps in runCatching.
     */
    private fun AppDriver.rows(list: String) = (view(list) as RecyclerView).adapter?.itemCount ?: 0

    /**
     * The `!!` throws for a position that has no bound view holder, so this is only called after a
     * wait has seen the rows counted.
     */
    private fun AppDriver.row(list: String, position: Int) =
        (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The total is compared as text, for example "0" or "1", not parsed as a number.
     */
    private fun AppDriver.trips() = text("tvTotalTripsValue")

    /** Opens the date picker of a field and sets the date in it. */
    private fun AppDriver.pick(field: String, year: Int, month: Int, day: Int) = tap(field).apply {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Months are zero-based, as in Calendar and DatePickerDialog: pick(field, year, 0, 1) is 1
        // January, which the check on etFrom expects as "year-01-01"; settling after the click
        // lets the field show the picked date before anyone reads it.
        settle()
    }

    /** The app starts again at the splash screen, whose video runs to its end. */
    private fun AppDriver.restarted() = waitUntil("splash") { screen().startsWith("SplashActivity") }.endVideo()

    @Test
    fun st1_languageSwitchedToArabicShowsArabicTextAndBackToEnglish() {
        // Choosing a language restarts the app through the splash, so `restarted` ends the video
        // before the wait for home; the Arabic title at home shows the new language took effect.
        val app = settings("500000101").tap("tvLanguageValue").tap("tvLanguagesArabic")
            .restarted().waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
        assertEquals("ar", prefs.appLanguage)
        assertEquals("إلى أين؟", app.text("tvTitleWhereTo"))
        // The settings label is awaited in Arabic before the switch back, so the English check
        // afterwards proves a real change back.
        app.tap("ciUserImage").tap("tvProfileSettings").waitUntil("settings in Arabic") { "لغة التطبيق" in texts() }
        app.tap("tvLanguageValue").tap("tvLanguagesEnglish").restarted().waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
        app.tap("ciUserImage").tap("tvProfileSettings").waitUntil("settings in English again") { "App language" in texts() }
    }

    @Test
    fun st2_notificationsSwitchTurnsThemOff() {
        // The tap is checked in the saved user data rather than on the switch, so the wait ends
        // only once the app has stored the new value.
        settings("500000102").tap("scAllowNotifications")
            .waitUntil("notifications off") { prefs.userData.allow_notifications == false }
    }

    @Test
    fun st3_themeSwitchRestartsInNightMode() {
        // Both the saved night-mode flag and AppCompatDelegate's process-wide default mode are
        // checked after the restart.
        settings("500000103").tap("scTheme").restarted().waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
        assertTrue(prefs.nightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun st4_logoutReturnsToAuthorization() {
        // tvYes confirms the logout; the app restarts through the splash and must land on
        // authorization with loginStatus false.
        settings("500000104").tap("tvLogOut").tap("tvYes")
            .restarted().waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        assertTrue(!prefs.loginStatus)
    }

    @Test
    fun st5_deleteAccountEndsTheSession() {
        val app = settings("500000105")
        // The token is read before the deletion because the app drops the session afterwards; it
        // is then sent straight to get_profile with OkHttp, and a 401 shows the server no longer
        // accepts it.
        val token = app.token
        app.tap("tvDeleteAccount").tap("tvYes")
            .restarted().waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        assertEquals(401, OkHttpClient().newCall(Request.Builder().url("${Backend.BASE_URL}/client/get_profile")
            .header("Authorization", "Bearer $token").build()).execute().use { it.code })
    }

    @Test
    fun st5_theConfirmationRebuiltByARotationClosesAndOpensAgain() {
        // The rotation happens while the delete confirmation is open; the app must stay on
        // settings and a new tap must open a working confirmation.
        val app = settings("500000115").tap("tvDeleteAccount").rotate()
        assertEquals("SettingsActivity", app.screen())
        app.tap("tvDeleteAccount").tap("tvYes").restarted().waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
    }

    @Test
    fun st6_pagesShowTheServersSections() {
        // "Orders and payment" and "Location" are section texts served by the backend; back()
        // returns to the profile before privacy is opened.
        val app = profile("500000106").tap("tvProfileTerms").waitUntil("terms") { "Orders and payment" in texts() }
        app.back().tap("tvProfilePrivacy").waitUntil("privacy") { "Location" in texts() }
    }

    @Test
    fun st7_contactMessageIsSent() {
        profile("500000107").tap("tvProfileContact").waitUntil("contact") { screen().startsWith("PageContactsActivity") }
            .type("etContactMessage", "The driver was very kind").press("btnContactSend")
            .waitUntil("sent and closed") { screen().startsWith("ClientHomeActivity") }
        assertEquals("Thank you, your message was sent", toast())
    }

    @Test
    fun st8_statisticsOfANewUserCountNoTrips() {
        profile("500000108").tap("tvStatistics")
            .waitUntil("statistics") { screen().startsWith("StatisticsActivity") && (view("tvTotalTripsValue") as TextView).text == "0" }
    }

    @Test
    fun st9_fileOfTheSupportChatOpensInTheDocumentViewer() {
        // The client sent support a file; support's answer comes as a notification, which opens the chat.
        val app = AppDriver().launchAsClient("500000109")
        // The chat id is taken from the client's own support chat, so the file posted below lands
        // in that chat.
        val chat = app.call("GET", "general/support_chat").get("chat_id").asInt
        // The file part is named "message", with the file name receipt.pdf and the content type
        // application/pdf.
        val file = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("message", "receipt.pdf", "%PDF-1.4".toRequestBody("application/pdf".toMediaType())).build()
        // The upload is sent outside the app with the client's token; only the response is closed,
        // its body is not read.
        OkHttpClient().newCall(Request.Builder().url("${Backend.BASE_URL}/general/support_chat/$chat?message_type=file")
            .header("Authorization", "Bearer ${app.token}").post(file).build()).execute().close()
        // The server's notification list must be non-empty before the screen is opened, and the
        // screen's list is then awaited too, because the rows load on their own.
        app.waitUntil("support's answer") { app.call("GET", "client/notifications").getAsJsonArray("data").size() > 0 }
            .tap("ciUserImage").tap("ciProfileNotification")
            .waitUntil("support notification") { runCatching { rows("rvNotifications") }.getOrDefault(0) > 0 }
        (0 until app.rows("rvNotifications")).map { app.row("rvNotifications", it) }
            .single { it.findViewById<TextView>(R.id.tvNotificationTitle).text == "Support" }.performClick()
        app.waitUntil("support chat") { screen().startsWith("SupportChatActivity") && rows("rvNegotiationChat") == 2 }
        // Of the two messages, exactly one must carry ivMessageImageMe, the client's own file;
        // clicking it opens the viewer.
        val mine = (0..1).map { app.row("rvNegotiationChat", it) }.mapNotNull { it.findViewById<View>(R.id.ivMessageImageMe) }.single()
        mine.performClick()
        app.settle().waitUntil("document viewer") { screen().startsWith("WebBrowsingActivity") }
        val url = shadowOf(app.view("webView") as WebView).lastLoadedUrl
        // The backend file address is percent-encoded by Uri.encode and nested as the viewer's url
        // parameter; the URL is passed as the message so a failure shows what was loaded.
        assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode("${Backend.BASE_URL}/files/")}"))
    }

    @Test
    fun st10_crashOpensTheCrashScreenWhichRestarts() {
        // join makes the thread die of its exception before the wait for the crash screen begins.
        val app = profile("500000110")
        // A background thread of the app dies of an exception nothing catches.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        app.settle().waitUntil("crash screen") { screen().startsWith("CrashHandlerActivity") }
            .tap("bRestartApp").restarted().waitUntil("restart at home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun contactMessageIsCheckedOnTheScreenAndByTheServer() {
        val app = profile("500000111").tap("tvProfileContact").waitUntil("contact") { screen().startsWith("PageContactsActivity") }
        // With an empty message the error appears on the field itself, and the screen is not left.
        app.press("btnContactSend")
        assertEquals("Please enter your message", (app.view("etContactMessage") as EditText).error.toString())
        // "Hi" passes the screen's check but the server refuses it as too short, so the toast
        // comes from the server's answer and the screen stays open.
        app.type("etContactMessage", "Hi").press("btnContactSend").waitUntil("refused") { toast() == "The message is too short" }
        assertTrue(app.screen().startsWith("PageContactsActivity"))
    }

    @Test
    fun statisticsFilterNeedsBothDatesAndCountsOnlyTheRange() {
        val app = profile("500000112")
        // The trip is ordered on the server before statistics opens, so the first wait sees one
        // trip in total and one pending.
        app.call("POST", "client/trip", """{"order_type":"trip","open_budget":20,"payment_type":"cash",
            "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya"},"end_location":{"lat":24.7743,"lng":46.7386,"location":"Airport Rd"}}""")
        app.tap("tvStatistics").waitUntil("one pending trip") { screen().startsWith("StatisticsActivity") && trips() == "1" && text("tvPendingTrips") == "1" }
            .tap("ciTripsFilter").press("btnConfirmDate").waitUntil("start date asked") { toast() == "Please select the start date" }
        // The trip was ordered now, so the range from 1 January to 31 December of last year holds
        // none and the total becomes "0"; tapping the filter icon again brings back all trips.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        app.pick("etFrom", lastYear, 0, 1).pick("etTo", lastYear, 11, 31)
        assertEquals("$lastYear-01-01", app.text("etFrom"))
        app.press("btnConfirmDate").waitUntil("no trips last year") { trips() == "0" }
            .tap("ciTripsFilter").waitUntil("all trips again") { trips() == "1" }
    }

    @Test
    fun settingsRefusedByTheServerShowItsMessageAndKeepTheSession() {
        // The session ended on the server (signed out elsewhere) while the settings were open.
        val app = settings("500000113")
        // The logout goes straight to the server with the app's token, ending the session while
        // the app still holds it.
        app.call("POST", "client/logout", """{"device_token":"","type":"android"}""")
        val before = prefs.userData
        app.tap("scAllowNotifications").waitUntil("refused") { toast() == "Unauthenticated, please log in again" }
        assertEquals(before.allow_notifications, prefs.userData.allow_notifications)
        // The reset clears the earlier toast, which has the same text, so the next wait only ends
        // on a new refusal.
        ShadowToast.reset()
        app.tap("tvLogOut").tap("tvYes").waitUntil("refused") { toast() == "Unauthenticated, please log in again" }
        // After the refused logout the app stays on settings and still counts as logged in.
        assertTrue(app.screen().startsWith("SettingsActivity") && prefs.loginStatus)
    }
}
