/*
 * Trips history and wallet jobs (JOBS.md TH1-TH5, W1-W3) run from the app's start against the
 * stand-in backend: a client signed up there, with trips ordered and wallet charged on the backend,
 * reaches them the way the app does (home, profile, trips history or wallet). The payment stand-in
 * answers unpaid, so a recharge ends without a charge; one test puts a paying gateway in its place.
 */
package com.app.captainone.tripsHistory

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Money
import com.app.captainone.backend.Store
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TripsWalletTest {
    private fun trip(scheduled: Boolean) = """{"order_type":"trip","open_budget":30,"payment_type":"cash",
        "start_location":{"lat":24.7136,"lng":46.6753,"location":"Olaya Street"},
        "end_location":{"lat":24.7743,"lng":46.7386,"location":"King Fahd Road"}""" +
        (if (scheduled) ""","is_scheduled":true,"scheduled_at":"2030-01-01 10:00"}""" else "}")

    /** A client whose trip the backend's drivers took to its end: ordered, offered, accepted, driven. */
    private fun AppDriver.finishedTrip(): Int {
        val steps = listOf("backend.offer.ms", "backend.step.ms").associateWith { System.getProperty(it) }
        steps.keys.forEach { System.setProperty(it, "100") }
        try {
            val id = call("POST", "client/trip", trip(false)).getAsJsonObject("data").get("id").asInt
            fun order() = call("GET", "client/get_order/$id").getAsJsonObject("data")
            val end = System.currentTimeMillis() + 15_000
            while (call("GET", "client/trip/$id/offers").getAsJsonArray("data").size() == 0) {
                check(System.currentTimeMillis() < end) { "no offers" }; Thread.sleep(200)
            }
            val offer = call("GET", "client/trip/$id/offers").getAsJsonArray("data")[0].asJsonObject.get("id").asInt
            call("PUT", "client/trip/$id/offers/$offer/accept", "{}")
            while (order().get("order_status").asString != "driver_finished") {
                check(System.currentTimeMillis() < end) { "trip not finished" }; Thread.sleep(200)
            }
            return id
        } finally {
            steps.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        }
    }

    /** Signs a client up, lets [before] order or charge on the backend as that client, then starts the app at home. */
    private fun home(phone: String, before: AppDriver.() -> Unit = {}): AppDriver {
        val app = AppDriver()
        // launchAsClient signs up before it launches; the backend's state is arranged right after, before home loads it.
        return app.launchAsClient(phone, settings = { app.before() })
    }

    private fun trips(app: AppDriver) = app.tap("ciUserImage").tap("tvProfileHistory")
        .until("trips") { screen().startsWith("ClientTripsHistoryActivity") }

    private fun scheduled(phone: String) = trips(home(phone) { call("POST", "client/trip", trip(true)) }).tap("ciScheduledTrips")
        .until("scheduled row") { "King Fahd Road" in texts() && "2030-01-01 10:00" in texts() }

    private fun wallet(app: AppDriver) = app.tap("ciUserImage").tap("clProfileWalletParent")
        .until("wallet") { screen().startsWith("ClientWalletActivity") }

    private fun AppDriver.rows(list: String) = (view(list) as RecyclerView).adapter?.itemCount ?: 0

    private fun AppDriver.tapInRow(list: String, id: Int) = apply {
        (view(list) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(id).performClick()
        settle()
    }

    /** Scrolls a list to its last row, as a user's swipe does. */
    private fun AppDriver.scrollDown(list: String) = apply { (view(list) as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }; settle() }

    /** What the screen shows with the latest toast, whose custom view (Toaster) holds its text in tvToastMessage2. */
    private fun AppDriver.shown(): List<String> = texts() +
        listOfNotNull(ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastMessage2)?.text?.toString())

    /** waitUntil that tells what the screen showed when it gave up. */
    private fun AppDriver.until(what: String, condition: AppDriver.() -> Boolean) = apply {
        runCatching { waitUntil(what, condition = condition) }.onFailure { throw AssertionError("${it.message}: ${shown()}", it) }
    }

    private fun client(phone: String) = Store.userByPhone("966", phone)!!

    @Test
    fun th1_pastTripsAreListedAndBackFromTheScheduledOnes() {
        var id = 0
        val listed: AppDriver.() -> Boolean = { rows("rvTripsHistory") == 1 && listOf("Olaya Street", "King Fahd Road", "$id", "Cash").all { it in texts() } }
        trips(home("500088001") { id = finishedTrip() }).until("finished row", listed)
            .tap("ciScheduledTrips").until("empty scheduled") { "There are no trips here" in texts() }.back().until("finished row again", listed)
            .apply {
                // A row starts folded; its arrow unfolds the price.
                fun price() = (view("rvTripsHistory") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.priceLayout).visibility
                assertEquals(android.view.View.GONE, price())
                assertEquals(android.view.View.VISIBLE, tapInRow("rvTripsHistory", R.id.imvArrowDown).let { price() })
            }
    }

    @Test
    fun th2_aTripOpensItsDetails() {
        // A rated trip: an unrated one moves on to the rating screen (D2).
        val app = trips(home("500088002") { call("PUT", "client/trip/${finishedTrip()}/rate", """{"rate":5}""") })
            .until("row") { rows("rvTripsHistory") == 1 }
        (app.view("rvTripsHistory") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.settle().until("order details") { screen().startsWith("ClientOrderDetailsActivity") }.settle(1000)
    }

    @Test
    fun th3_scheduledTripsAreListed() {
        scheduled("500088003").also { assertEquals(1, it.rows("rvScheduledTripsHistory")) }
    }

    @Test
    fun th4_aScheduledOrderIsSentNow() {
        scheduled("500088004").tapInRow("rvScheduledTripsHistory", R.id.btnScheduledSendRequestNow)
            .until("home") { screen().startsWith("ClientHomeActivity") }
        val order = Store.orders.last { it.user === client("500088004") }
        assertEquals(false, order.scheduled)
        assertEquals(null, order.scheduledAt)
    }

    @Test
    fun th5_aScheduledTripIsCanceled() {
        scheduled("500088005").tapInRow("rvScheduledTripsHistory", R.id.btnCancel)
            .until("reasons") { "Changed my mind" in texts() }
            .tapInRow("rvAllReasons", R.id.rbCancelReason).press("btnSendCancel")
            .until("home") { screen().startsWith("ClientHomeActivity") && "The order was canceled" in shown() }
        assertEquals("client_canceled", Store.orders.last { it.user === client("500088005") }.status)
    }

    @Test
    fun th_noTripsShowTheEmptyViews() {
        val app = trips(home("500088006")).until("empty history") { "There are no trips here" in texts() }
        app.tap("ciScheduledTrips").until("empty scheduled") { "There are no trips here" in texts() && rows("rvScheduledTripsHistory") == 0 }
    }

    @Test
    fun w1_balanceAndRecentTransactions() {
        wallet(home("500088011") { Store.txn(client("500088011"), 40.0, "charge"); Store.txn(client("500088011"), -12.5, "trip_payment") })
            .until("balance and rows") { "27.5" in texts() && rows("rvMyTransActions") == 2 && "-12.5" in texts() }
    }

    @Test
    fun w2_allTransactions() {
        wallet(home("500088012") { repeat(12) { Store.txn(client("500088012"), 1.0 + it, "charge") } })
            .until("recent") { rows("rvMyTransActions") == 5 }.tap("tvTransactionHistorySeeAll")
            .until("first page") { rows("rvMyTransActions") == 10 }.scrollDown("rvMyTransActions")
            .until("all transactions, two pages") { "12.0" in texts() && rows("rvMyTransActions") == 12 }
    }

    @Test
    fun w_noTransactionsShowTheEmptyView() {
        wallet(home("500088013")).until("empty") { "0.0" in texts() && "There are no transactions here" in texts() }
    }

    @Test
    fun w3_rechargeEndsUnpaid() {
        val app = wallet(home("500088014") { Store.txn(client("500088014"), 40.0, "charge") }).tap("ciChargeWallet")
            .until("recharge") { view("btnRechargeWallet").isShown }
        app.type("etAmount", "50").tap("cbRechargePayCredit").press("btnRechargeWallet")
            .until("unpaid") { texts().any { it.startsWith("Payment by card is not available") } }
        assertEquals(40.0, client("500088014").wallet, 0.001)
        assertEquals(1, Store.txns.count { it.userId == client("500088014").id })
    }

    @Test
    fun w3_rechargeNeedsAnAmountAndAPayType() {
        val app = wallet(home("500088015")).tap("ciChargeWallet").until("recharge") { view("btnRechargeWallet").isShown }
        app.press("btnRechargeWallet")
        assertEquals(app.activity.getString(R.string.please_enter_recharging_amount), (app.view("etAmount") as EditText).error?.toString())
        app.type("etAmount", "50").press("btnRechargeWallet")
            .until("pay type message") { app.activity.getString(R.string.please_select_pay_type) in shown() }
        assertEquals(0.0, client("500088015").wallet, 0.001)
    }

    @Test
    @Config(shadows = [PayingGateway::class], instrumentedPackages = ["com.payment.paymentsdk"])
    fun w3_aPaidRechargeRaisesTheBalance() {
        wallet(home("500088016") { Store.txn(client("500088016"), 40.0, "charge") }).tap("ciChargeWallet")
            .until("recharge") { view("btnRechargeWallet").isShown }
            .type("etAmount", "50").tap("cbRechargePaySTC").press("btnRechargeWallet")
            .until("wallet again") { "90.0" in texts() && shown().any { it.startsWith("Your wallet was charged") } }
        assertEquals(90.0, client("500088016").wallet, 0.001)
    }
}

/**
 * For the paid recharge test only: a payment gateway that takes every payment, in place of the
 * stand-in (which never pays). It answers as a gateway does, with a finished, successful
 * transaction of the configured amount, which the gateway's record (that the backend asks) keeps.
 */
@Implements(className = "com.payment.paymentsdk.PaymentSdkActivity\$Companion", isInAndroidSdk = false)
class PayingGateway {
    @Implementation
    fun startCardPayment(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) = pay(config, callback)

    @Implementation
    fun startAlternativePaymentMethods(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) = pay(config, callback)

    private fun pay(config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) {
        val ref = "TST${System.nanoTime()}"
        synchronized(Store) { Money.paid[ref] = config.amount }
        Handler(Looper.getMainLooper()).post {
            callback.onPaymentFinish(PaymentSdkTransactionDetails(ref, config.amount.toString(), true, PaymentResult("100", "Authorised")))
        }
    }
}
