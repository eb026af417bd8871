/*
 * Rewards and points jobs (JOBS.md R1-R8) from the app's start against the stand-in backend: the
 * points screens from the profile, points earned by friends who sign up with the client's referral
 * code, the rewards screen, offer and coupon details, and the referral-bonus push opening the points
 * screen through its deep link.
 */
package com.app.captainone.offersAndRewards

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import com.app.captainone.fcm.FirebaseMessagingService
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersActivity
import com.app.captainone.toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RewardsTest {

    /** The client's referral code, as the backend's profile gives it. */
    private fun AppDriver.referralCode() =
        call("GET", "client/get_profile").getAsJsonObject("data").get("referral_code").asString

    /** A friend signs up on the backend with [code]; both earn the referral points. */
    private fun friendJoins(phone: String, code: String) = AppDriver().apply {
        call("POST", "client/login", """{"phone_code":"966","phone":"$phone"}""")
        token = call("POST", "client/verify", """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        call("POST", "client/register", """{"first_name":"Omar","last_name":"Saleh","gender":"male","referral_code":"$code"}""")
    }

    /** Signs the client up, lets the given friends join with its code, and opens the points page from the profile. */
    private fun points(phone: String, vararg friends: String): AppDriver {
        val app = AppDriver().launchAsClient(phone)
        val code = app.referralCode()
        friends.forEach { friendJoins(it, code) }
        return app.tap("ciUserImage").tap("tvProfilePoints")
            .waitUntil("points") { pointsValue() == "${50 * friends.size}" }
    }

    /** The rewards screen, opened through its own start() (no screen of the app starts it). */
    private fun rewards(phone: String): AppDriver {
        val app = AppDriver().launchAsClient(phone)
        RewardsAndOffersActivity.start(app.activity as AppCompatActivity)
        return app.settle().waitUntil("rewards") { screen().startsWith("RewardsAndOffersActivity") && "Welcome discount" in texts() }
    }

    private fun AppDriver.row(list: String) = apply {
        waitUntil("rows of $list") { (view(list) as RecyclerView).childCount > 0 }
        (view(list) as RecyclerView).getChildAt(0).performClick(); settle()
    }

    /** The balance the points or rewards screen shows, or null while neither is up. */
    private fun AppDriver.pointsValue() = runCatching { view("tvPointsValue") as TextView }.getOrNull()?.takeIf { it.isShown }?.text?.toString()

    private fun AppDriver.clip() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun r1_offersPromosTodayOffersAndPoints() {
        rewards("500008101").waitUntil("the three lists and the balance") {
            texts().containsAll(listOf("Free short ride", "Welcome discount", "Morning ride deal")) &&
                pointsValue() == "0"
        }
    }

    @Test
    fun r2_offerDetailsAndCouponDetailsCopyTheCode() {
        val app = rewards("500008102").row("rvOffersForYou").waitUntil("offer") { "A ride of up to 15 SAR paid with your points" in texts() }
            .back().row("rvTodayPromoCodes").waitUntil("coupon") { "WELCOME10" in texts() }
        app.tap("imvCopy")
        assertEquals("WELCOME10", app.clip())
    }

    @Test
    fun r3_bookWithAnOfferFromThePoints() {
        points("500008103", "500008123").row("rvOffersForYou").waitUntil("offer") { "A ride of up to 15 SAR paid with your points" in texts() }
            .press("btnBookNow").waitUntil("order screen") { screen().startsWith("CreateOrderActivity") }
    }

    @Test
    fun r4_pointsPageFromTheProfile() {
        points("500008104", "500008124").waitUntil("offers and recent points") {
            texts().containsAll(listOf("Free short ride", "Omar joined with your code"))
        }
    }

    @Test
    fun r5_convertPointsIntoWalletBalance() {
        val app = points("500008105", "500008125", "500008135").tap("btnPointsWithdrawal").tap("btnYes")
            .waitUntil("balance 0") { pointsValue() == "0" }
        assertEquals(10.0, app.call("GET", "client/wallet").getAsJsonObject("data").get("balance").asDouble, 0.001)
    }

    @Test
    fun r5_withoutPointsTheButtonInvitesAndBelowTheMinimumItTells() {
        // No points: the button asks to earn some and opens the invitation.
        val app = points("500008115")
        app.waitUntil("earn label") { activity.getString(R.string.earn_points) in texts() }
            .tap("btnPointsWithdrawal").waitUntil("invitation") { view("btnShare").isShown }.tap("ivCloseDialog")
        // One friend gives 50 of the 100 points needed: the page says so and converts nothing.
        friendJoins("500008116", app.referralCode())
        app.back().tap("tvProfilePoints").waitUntil("50") { pointsValue() == "50" }
            .tap("btnPointsWithdrawal")
            .waitUntil("minimum message") { toast() == "${activity.getString(R.string.points_should_be_upper_than)} 100" }
        assertEquals(0.0, app.call("GET", "client/wallet").getAsJsonObject("data").get("balance").asDouble, 0.001)
    }

    @Test
    fun r5_pointsAlreadyConvertedElsewhereAreRefused() {
        val app = points("500008118", "500008138", "500008139")
        // The same account converts its points on another device while this page still shows 100.
        app.call("POST", "client/points/convert_points_into_balance?amount=100", "")
        app.tap("btnPointsWithdrawal").tap("btnYes").waitUntil("refusal") { toast() == "You have only 0 points" }
        assertEquals(10.0, app.call("GET", "client/wallet").getAsJsonObject("data").get("balance").asDouble, 0.001)
    }

    @Test
    fun r6_shareTheReferralCode() {
        val app = points("500008106").tap("ivShareCode").tap("btnCopy")
        assertEquals(app.referralCode(), app.clip())
        app.tap("btnShare").waitUntil("shared") { activity.getString(R.string.sharing_code_invitation) in texts() }
    }

    @Test
    fun r7_fullPointsHistory() {
        points("500008107", "500008127").tap("tvPointsHistorySeeAll")
            .waitUntil("history") { (view("rvPointsHistory") as RecyclerView).childCount == 1 && "Omar joined with your code" in texts() }
    }

    @Test
    fun r7_historyPagesOnAtItsLastRow() {
        // Eleven friends: the backend pages by ten, so the eleventh entry comes with page 2.
        val friends = (1..11).map { "5000082%02d".format(it) }.toTypedArray()
        val app = points("500008117", *friends).tap("tvPointsHistorySeeAll")
        val list = { app.view("rvPointsHistory") as RecyclerView }
        app.waitUntil("first page") { list().adapter?.itemCount == 10 }
        list().scrollToPosition(9)
        app.waitUntil("second page") { list().adapter?.itemCount == 11 }
    }

    @Test
    fun r8_referralBonusPushOpensThePoints() {
        val app = AppDriver().launchAsClient("500008108")
        friendJoins("500008128", app.referralCode())
        // FCM hands the backend's notice to the app's messaging service; the user taps the notification.
        val push = Intent(RuntimeEnvironment.getApplication(), FirebaseMessagingService::class.java)
            .setAction(com.google.firebase.messaging.FirebaseMessagingService.MESSAGING_EVENT)
            .putExtra("notify_type", "referral_bonus_points").putExtra("title", "Referral bonus")
            .putExtra("body", "You earned 50 points: Omar joined with your code")
        Robolectric.buildService(FirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.last().contentIntent.send()
        app.settle().waitUntil("points page") {
            screen().startsWith("ClientHomeActivity") && pointsValue() == "50"
        }
    }
}
