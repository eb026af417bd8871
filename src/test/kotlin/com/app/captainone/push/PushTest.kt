/*
 * Push jobs B1-B3 in the running app: a push message handed to the app's messaging service as
 * Firebase hands it over (its string data as the MESSAGING_EVENT intent's extras) posts the
 * notification of its type and tells the open screens; the token Firebase gives the app at start
 * is kept in the settings and, handed to the service as a new token, reaches the backend through
 * WorkManager. Plus the routing rules per type: chat, points deep link, no data.
 */
package com.app.captainone.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.startProcess
import com.app.captainone.backend.Store
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.fcm.FirebaseMessagingService as AppMessagingService
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.presentation.SplashActivity
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.home.ClientHomeActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefManager(app)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The device as the app starts on it (startProcess, online on a validated network). */
    @Before
    fun startDevice() = startProcess(app)

    /** Runs an intent on the app's service named in it or taking its action, as Android does. */
    private fun deliver(intent: Intent) {
        val service = intent.component?.className ?: app.packageManager
            .queryIntentServices(Intent(intent.action).setPackage(app.packageName), 0).single().serviceInfo.name
        val type = Class.forName(service).asSubclass(android.app.Service::class.java)
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy()
    }

    /** A push message with this data, as Firebase delivers it. */
    private fun push(vararg data: Pair<String, String>) =
        deliver(Intent(FirebaseMessagingService.MESSAGING_EVENT).apply { data.forEach { (k, v) -> putExtra(k, v) } })

    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun b1_orderPushPostsItsNotificationWhoseTapOpensHomeAndTellsTheOpenScreens() {
        val driver = AppDriver().launchAsClient("500000281")
        val told = ArrayList<GeneralFirebaseModel>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                told += intent.getSerializableExtra("NOTIFICATION_DATA") as GeneralFirebaseModel
            }
        }, IntentFilter("FCM_CLIENT_FILTER"))
        push("notify_type" to "driver_finished", "title" to "Trip finished", "body" to "Thanks for riding",
            "order_id" to "41", "order_type" to "trip")
        val notification = notifications.single()
        assertEquals("Trip finished", notification.title())
        assertEquals("41", told.single().order_id)
        assertEquals("driver_finished", told.single().notify_type)
        val before = driver.activity
        notification.contentIntent.send()
        driver.settle().waitUntil("home from the notification") {
            activity !== before && screen().startsWith("ClientHomeActivity")
        }
    }

    /** The tap action of the one notification a push with this data posts. */
    private fun tapOf(vararg data: Pair<String, String>): android.app.PendingIntent {
        app.getSystemService(NotificationManager::class.java).cancelAll()
        push(*data)
        return notifications.single().contentIntent
    }

    @Test
    fun b1_chatPushOpensTheChatOfItsOrder_pointsPushTheirHistory_emptyPushTheStart() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val chat = shadowOf(tapOf("notify_type" to "new_message", "title" to "Ali", "body" to "On my way",
            "order_id" to "7", "order_type" to "trip", "sender_id" to "12")).savedIntent
        assertEquals(NegotiationChatActivity::class.java.name, chat.component!!.className)
        assertEquals(7, chat.getIntExtra("ORDER_ID", 0))
        assertEquals(12, chat.getIntExtra("DRIVER_ID", 0))
        // The backend sends an empty sender_id when a refusal has no sender.
        val noSender = shadowOf(tapOf("notify_type" to "client_reject_offer", "title" to "Offer", "body" to "Refused",
            "order_id" to "7", "order_type" to "trip", "sender_id" to "")).savedIntent
        assertEquals(0, noSender.getIntExtra("DRIVER_ID", -1))

        val points = shadowOf(tapOf("notify_type" to "referral_bonus_points", "title" to "Referral bonus",
            "body" to "You earned 50 points")).savedIntents.last()
        assertEquals(ClientHomeActivity::class.java.name, points.component!!.className)
        assertTrue(R.id.profilePointsHistoryFragment in points.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!)

        assertEquals(SplashActivity::class.java.name, shadowOf(tapOf()).savedIntent.component!!.className)
    }

    @Test
    fun b2_aNewTokenReachesTheBackendThroughTheWorker() {
        val driver = AppDriver().launchAsClient("500000282")
        // Firebase refreshes the signed-in app's token: the login sent the old one.
        deliver(Intent(FirebaseMessagingService.NEW_TOKEN).setClassName(app, AppMessagingService::class.java.name).putExtra("token", "refreshed-token"))
        driver.waitUntil("new token sent by the worker", 15_000) { Store.userByPhone("966", "500000282")!!.deviceToken == "refreshed-token" }
        assertEquals("refreshed-token", prefs.deviceToken)
    }

    @Test
    fun b3_theDeviceTokenIsKeptInTheSettingsAtStart() {
        AppDriver().launchAsClient("500000283").waitUntil("token") { prefs.deviceToken.isNotEmpty() }
        assertEquals(FirebaseMessaging.getInstance().token.result, prefs.deviceToken)
    }
}
