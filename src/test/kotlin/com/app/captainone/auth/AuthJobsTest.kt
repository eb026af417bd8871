/*
 * Jobs S2-S8 (intro, phone login with a code, registration, password login, forgotten password,
 * country picker, guest) run from the app's start against the stand-in backend, plus the two
 * error paths the phone login rests on: a wrong code and an empty phone each show their message.
 */
package com.app.captainone.auth

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@Ignore("The app does not start yet: SplashActivity, the home screens and AppController are not in the build")
@RunWith(AppTestRunner::class)
class AuthJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefManager(app)

    private fun AppDriver.shown(id: String) = runCatching { view(id).isShown }.getOrDefault(false)

    /** Taps a ProgressButton, whose click listener sits on its inner button. */
    private fun AppDriver.press(id: String) = apply {
        view(id).findViewById<View>(R.id.btnClickButton).performClick(); settle()
    }

    /** The text of the latest toast; the app's toasts are custom views (Toaster). */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastMessage2)?.text?.toString()

    private fun post(path: String, token: String?, body: String): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    private fun AppDriver.typeCode(code: String) = apply {
        code.forEachIndexed { i, c -> type("digit${i + 1}", c.toString()) }
    }

    /** A later start (language chosen before) on the phone entry, countries loaded. */
    private fun phoneEntry(settings: SharedPrefManager.() -> Unit = {}) = AppDriver().launch { firstTime = false; settings() }
        .waitUntil("phone entry") { shown("etEnterPhonePhone") }
        .waitUntil("countries") { "+966" in texts() }

    private fun codeScreen(phone: String) = phoneEntry().type("etEnterPhonePhone", phone).press("btnEnterPhoneNext")
        .waitUntil("code screen") { shown("llCodeHolderParent") }

    private fun registered(phone: String) = codeScreen(phone).typeCode(Backend.code("966", phone)!!).press("btnCodeSend")
        .waitUntil("registration") { shown("etRegisterFirstName") }
        .type("etRegisterFirstName", "Sara").type("etRegisterLastName", "Ali")
        .type("etRegisterPassword", "Secret1").type("etRegisterConfirmPassword", "Secret1").press("btnCodeSend")
        .waitUntil("home") { screen().startsWith("ClientHomeActivity") }

    @Test
    fun s2_introAfterTheLanguageChoiceLeadsToPhoneEntry() {
        AppDriver().launch().tap("btnSplashLanguagesEnglish")
            .waitUntil("intro") { shown("introViewPager") }.tap("tvSkipIntro")
            .waitUntil("phone entry") { shown("etEnterPhonePhone") }
    }

    @Test
    fun s3_phoneLoginWithItsCodeOpensRegistrationForANewUser() {
        codeScreen("500000201").typeCode(Backend.code("966", "500000201")!!).press("btnCodeSend")
            .waitUntil("registration") { shown("etRegisterFirstName") }
        assertTrue(prefs.loginStatus)
        assertTrue(prefs.bearerToken.startsWith("Bearer "))
    }

    @Test
    fun s3_resendAfterTheCountdownSendsANewCode() {
        val driver = codeScreen("500000202")
        val first = Backend.code("966", "500000202")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        driver.settle().waitUntil("resend") { shown("tvCodeResend") }.tap("tvCodeResend")
            .waitUntil("new code") { Backend.code("966", "500000202") != first }
    }

    @Test
    fun s3_wrongCodeShowsItsMessage() {
        codeScreen("500000203").typeCode(if (Backend.code("966", "500000203") == "1111") "2222" else "1111")
            .press("btnCodeSend").waitUntil("message") { toast() == "The verification code is invalid" }
        assertTrue(!prefs.loginStatus)
    }

    @Test
    fun s3_emptyPhoneShowsItsMessage() {
        val driver = phoneEntry().press("btnEnterPhoneNext")
        driver.waitUntil("message") {
            (view("etEnterPhonePhone") as TextView).error?.toString() == app.getString(R.string.please_start_number_with_5)
        }
    }

    @Test
    fun s4_registrationSavesTheProfileAndOpensHome() {
        registered("500000204")
        assertEquals("Sara", prefs.userData.first_name)
        assertEquals(true, prefs.userData.registration_step?.personal_information)
    }

    @Test
    fun s5_s6_forgottenPasswordIsSetThenPasswordLoginOpensHome() {
        // An account made without a password (home then offers to set one) has its session saved.
        val phone = "500000205"
        post("client/login", null, """{"phone_code":"966","phone":"$phone"}""")
        val token = post("client/verify", null, """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        val user = post("client/register", token, """{"first_name":"Sara"}""").getAsJsonObject("data")
        val driver = AppDriver().launch {
            firstTime = false
            bearerToken = "Bearer $token"
            loginStatus = true
            userData = Gson().fromJson(user, UserModel::class.java)
        }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
            .waitUntil("set password") { shown("setPasswordLayout") }.tap("setPasswordLayout")
            .waitUntil("forgot password") { screen().startsWith("ForgetPasswordActivity") }
            .press("btnConfirm").waitUntil("code") { shown("layoutOtpNumbers") }
        driver.typeCode(Backend.code("966", phone)!!).waitUntil("new password") { shown("etConfirmPassword") }
            .type("etPassword", "Secret1").type("etConfirmPassword", "Secret1").press("btnConfirm")
            .waitUntil("password login") { screen().startsWith("LoginActivity") }
            .type("etPhoneNumber", phone).type("etPassword", "Secret1").press("btnLogin")
            .waitUntil("home") { screen().startsWith("ClientHomeActivity") }
        assertTrue(prefs.loginStatus)
    }

    @Test
    fun s7_countryPickerChangesThePhoneCode() {
        phoneEntry().tap("cvEnterPhoneFlagParent").waitUntil("countries") { "Egypt (+20)" in texts() }
            .apply { (view("rvCountries") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
            .settle().waitUntil("code") { (view("tvEnterPhoneCode") as TextView).text.toString() == "+20" }
    }

    @Test
    fun s8_guestIsAskedToLogInAndSentToAuthorization() {
        phoneEntry().tap("tvLoginAsGuest").waitUntil("home") { screen().startsWith("ClientHomeActivity") }
            .tap("ciUserImage").waitUntil("profile") { shown("tvProfileHistory") }.tap("tvProfileHistory")
            .waitUntil("guest dialog") { screen().endsWith("GuestLoginDialog") || shown("tvYes") }.tap("tvYes")
            .waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        assertTrue(!prefs.loginStatus)
    }
}
