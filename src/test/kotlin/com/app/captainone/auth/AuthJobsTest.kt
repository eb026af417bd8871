/*
 * Jobs S2-S8 (intro, phone login with a code, registration, password login, forgotten password,
 * country picker, guest) run from the app's start against the stand-in backend, plus the error
 * paths they rest on: a wrong code and an empty phone each show their message, a new password must
 * mix cases and match its confirmation, a short phone or a wrong password is refused.
 */
package com.app.captainone.auth

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class AuthJobsTest {
    /**
     * The Robolectric application, used for its string resources and its system services.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read builds a new SharedPrefManager and sees what the app has saved up to
     * that moment.
     */
    private val prefs get() = SharedPrefManager(app)

    /**
     * The view lookup throws when the id is not on the current screen; runCatching turns that into
     * false, so a waitUntil keeps polling while screens change.
     */
    private fun AppDriver.shown(id: String) = runCatching { view(id).isShown }.getOrDefault(false)

    /**
     * Types one character per field, from digit1 up: "1234" goes into digit1 to digit4, so the
     * code's length must match the number of digit fields on the screen.
     */
    private fun AppDriver.typeCode(code: String) = apply {
        code.forEachIndexed { i, c -> type("digit${i + 1}", c.toString()) }
    }

    /** A later start (language chosen before) on the phone entry, countries loaded. */
    private fun phoneEntry(settings: SharedPrefManager.() -> Unit = {}) = AppDriver().launch { firstTime = false; settings() }.endVideo()
        .waitUntil("phone entry") { shown("etEnterPhonePhone") }
        .waitUntil("countries") { "+966" in texts() }

    private fun codeScreen(phone: String) = phoneEntry().type("etEnterPhonePhone", phone).press("btnEnterPhoneNext")
        .waitUntil("code screen") { shown("llCodeHolderParent") }

    /**
     * The !! fails the test at once if no code was sent. "Secret1" is mixed-case and matches its
     * confirmation, so registration passes, and it is submitted through a view with the
     * btnCodeSend id again.
     */
    private fun registered(phone: String) = codeScreen(phone).typeCode(Backend.code("966", phone)!!).press("btnCodeSend")
        .waitUntil("registration") { shown("etRegisterFirstName") }
        .type("etRegisterFirstName", "Sara").type("etRegisterLastName", "Ali")
        .type("etRegisterPassword", "Secret1").type("etRegisterConfirmPassword", "Secret1").press("btnCodeSend")
        .waitUntil("home") { screen().startsWith("ClientHomeActivity") }

    @Test
    fun s2_introAfterTheLanguageChoiceLeadsToPhoneEntry() {
        // No settings are passed, so this is a first start and the language buttons are shown.
        AppDriver().launch().tap("btnSplashLanguagesEnglish")
            .waitUntil("intro") { shown("introViewPager") }.tap("tvSkipIntro")
            .waitUntil("phone entry") { shown("etEnterPhonePhone") }
    }

    @Test
    fun s3_phoneLoginWithItsCodeOpensRegistrationForANewUser() {
        codeScreen("500000201").typeCode(Backend.code("966", "500000201")!!).press("btnCodeSend")
            .waitUntil("registration") { shown("etRegisterFirstName") }
        // The session is saved once the code is accepted, before the registration form is filled.
        assertTrue(prefs.loginStatus)
        assertTrue(prefs.bearerToken.startsWith("Bearer "))
    }

    @Test
    fun s3_resendAfterTheCountdownSendsANewCode() {
        val driver = codeScreen("500000202")
        val first = Backend.code("966", "500000202")
        // Moves the device clock 61 seconds ahead; otherwise it stands still and the resend link
        // would never appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        driver.settle().waitUntil("resend") { shown("tvCodeResend") }.tap("tvCodeResend")
            .waitUntil("new code") { Backend.code("966", "500000202") != first }
    }

    @Test
    fun s3_wrongCodeShowsItsMessage() {
        // Picks a code that cannot be the one sent: "2222" when the sent code is "1111", otherwise
        // "1111".
        codeScreen("500000203").typeCode(if (Backend.code("966", "500000203") == "1111") "2222" else "1111")
            .press("btnCodeSend").waitUntil("message") { toast() == "The verification code is invalid" }
        // A refused code leaves no session behind.
        assertTrue(!prefs.loginStatus)
    }

    @Test
    fun s3_emptyPhoneShowsItsMessage() {
        // Nothing is typed, so the refusal shows as the field's error text rather than as a toast.
        val driver = phoneEntry().press("btnEnterPhoneNext")
        driver.waitUntil("message") {
            (view("etEnterPhonePhone") as TextView).error?.toString() == app.getString(R.string.please_start_number_with_5)
        }
    }

    @Test
    fun s4_registrationSavesTheProfileAndOpensHome() {
        registered("500000204")
        // The name typed in the registration form is what ends up in the saved profile.
        assertEquals("Sara", prefs.userData.first_name)
        assertEquals(true, prefs.userData.registration_step?.personal_information)
    }

    @Test
    fun s7_countryPickerChangesThePhoneCode() {
        // The test taps the list's second row and expects the code shown on the phone entry to
        // become +20.
        phoneEntry().tap("cvEnterPhoneFlagParent").waitUntil("countries") { "Egypt (+20)" in texts() }
            .apply { (view("rvCountries") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
            .settle().waitUntil("code") { (view("tvEnterPhoneCode") as TextView).text.toString() == "+20" }
    }

    /**
     * A client signed up without a password: home offers to set one, which runs the forgotten
     * password flow (phone, code) up to the new password.
     */
    private fun newPasswordScreen(phone: String) = AppDriver().launchAsClient(phone)
        .waitUntil("set password") { shown("setPasswordLayout") }.tap("setPasswordLayout")
        .waitUntil("forgot password") { screen().startsWith("ForgetPasswordActivity") }
        .press("btnConfirm").waitUntil("code") { shown("layoutOtpNumbers") }
        .typeCode(Backend.code("966", phone)!!).waitUntil("new password") { shown("etConfirmPassword") }

    /** The new password set, the flow ends on the password login. */
    private fun passwordSetOnLogin(phone: String, password: String) = newPasswordScreen(phone)
        .type("etPassword", password).type("etConfirmPassword", password).press("btnConfirm")
        .waitUntil("password login") { screen().startsWith("LoginActivity") }

    @Test
    fun s5_s6_forgottenPasswordIsSetThenPasswordLoginOpensHome() {
        // The number is typed with a leading 0, a form the password login is expected to accept.
        passwordSetOnLogin("500000205", "Secret1")
            .type("etPhoneNumber", "0500000205").type("etPassword", "Secret1").press("btnLogin")
            .waitUntil("home") { screen().startsWith("ClientHomeActivity") }
        assertTrue(prefs.loginStatus)
        // The saved phone has no leading 0, the same form used when the account was created.
        assertEquals("500000205", prefs.userData.phone)
    }

    @Test
    fun s5_backFromTheCodeAndConfirmingAgainAsksForTheCodeAgain() {
        val phone = "500000207"
        // The same path as newPasswordScreen, except that back is pressed on the code step and
        // confirm is pressed a second time.
        AppDriver().launchAsClient(phone)
            .waitUntil("set password") { shown("setPasswordLayout") }.tap("setPasswordLayout")
            .waitUntil("forgot password") { screen().startsWith("ForgetPasswordActivity") }
            .press("btnConfirm").waitUntil("code") { shown("layoutOtpNumbers") }
            .back().waitUntil("phone again") { !shown("layoutOtpNumbers") }
            .press("btnConfirm").waitUntil("code again") { shown("layoutOtpNumbers") }
            .typeCode(Backend.code("966", phone)!!).waitUntil("new password") { shown("etConfirmPassword") }
    }

    @Test
    fun s5_s6_weakPasswordsShortPhonesAndWrongPasswordsAreRefused() {
        val phone = "500000206"
        val driver = newPasswordScreen(phone)
        // A local function, so each call reads the confirmation field's current error after the
        // latest press.
        fun error() = (driver.view("etConfirmPassword") as TextView).error?.toString()
        // Lowercase only, so the mixed-case rule is broken; only the start of the message is
        // checked.
        driver.type("etPassword", "secret1").type("etConfirmPassword", "secret1").press("btnConfirm")
        assertTrue(error()!!.startsWith(app.getString(R.string.your_password_must_have)))
        // Mixed case but mismatched, which gives the not-same message.
        driver.type("etPassword", "Secret1").type("etConfirmPassword", "Secret2").press("btnConfirm")
        assertEquals(app.getString(R.string.password_is_not_same), error())
        // Only the confirmation is retyped; the password field still holds "Secret1" from the line
        // before.
        driver.type("etConfirmPassword", "Secret1").press("btnConfirm")
            .waitUntil("password login") { screen().startsWith("LoginActivity") }
            .type("etPhoneNumber", "50000020").type("etPassword", "Secret1").press("btnLogin")
        // The refusal shows as the phone field's error.
        assertEquals(app.getString(R.string.please_enter_valid_phone_number), (driver.view("etPhoneNumber") as TextView).error?.toString())
        // The right phone with the wrong password gets the backend's refusal as a toast, and the
        // screen stays on the login.
        driver.type("etPhoneNumber", phone).type("etPassword", "Secret2").press("btnLogin")
            .waitUntil("message") { toast() == "The phone number or the password is wrong" }
        assertTrue(driver.screen().startsWith("LoginActivity"))
        // The login screen still links back to the forgotten-password flow.
        driver.tap("tvForgetPassword").waitUntil("forgot password") { screen().startsWith("ForgetPasswordActivity") }
    }

    @Test
    fun s8_guestIsAskedToLogInAndSentToAuthorization() {
        // Home is reached with location and notification permissions already granted and the GPS
        // provider enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        phoneEntry().tap("tvLoginAsGuest").waitUntil("home") { screen().startsWith("ClientHomeActivity") }
            .tap("ciUserImage").waitUntil("profile") { shown("tvProfileHistory") }.tap("tvProfileHistory")
            .waitUntil("guest dialog") { shown("tvYes") }.tap("tvYes")
            .waitUntil("authorization") { screen().startsWith("ClientAuthorizationActivity") }
        // Going through as a guest and then back to authorization leaves no saved session.
        assertTrue(!prefs.loginStatus)
    }
}
