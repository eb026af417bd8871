/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification. A tap on
 * the notification opens a screen chosen by the message's notify_type, and for order-related types
 * the parsed payload is also broadcast inside the app. onMessageReceived reads title, body and
 * notify_type from the data map into fields and builds an Intent or deep-link PendingIntent for
 * each type. It then hands these to createNotification, which sets up the channel group and
 * channel on Oreo and newer before posting. A token refresh goes to updateFcmToken, which queues a
 * unique WorkManager job carrying the new token and the saved bearer token, and the token is then
 * stored in shared preferences.
 */
package com.app.captainone.fcm

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkerService

import com.app.captainone.R
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.presentation.SplashActivity
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.supportChat.SupportChatActivity
import com.app.captainone.workers.UpdateTokenWorker
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    /**
     * Overwritten at the start of every onMessageReceived before any read, so they always hold the
     * values of the message being handled.
     */
    private lateinit var notificationTitle: String
    private lateinit var notificationBody: String
    private lateinit var notificationType: String

    /**
     * Lazy so applicationContext is read only after the service has been attached to its context;
     * a plain initializer would run during construction.
     */
    private val mSharedPref by lazy { SharedPrefManager(this.applicationContext) }

    @Inject
    lateinit var mWorkManager: WorkManager

    /**
     * The upload job receives the token through its own input data, so it does not depend on the
     * preference write that follows.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateFcmToken(token)
        mSharedPref.deviceToken = token
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A missing key becomes the text "null", because toString is called on a nullable value,
        // so these fields are never Kotlin null.
        notificationTitle = remoteMessage.data["title"].toString()
        notificationType = remoteMessage.data["notify_type"].toString()
        notificationBody = remoteMessage.data["body"].toString()
        var orderId: String?
        var orderType: String
        var intent: Intent
        // Seconds since the epoch, folded into Int range: 1,234,567,890,500 ms gives
        // 1,234,567,890. Messages in different seconds get different ids, but two in the same
        // second share one and the later replaces the earlier. The id is also the PendingIntent
        // request code.
        val notificationId = ((Date().time / 1000L) % Int.MAX_VALUE).toInt()
        val data = GeneralFirebaseModel()
        Log.d("TestingFCM", "Received >> ${remoteMessage.data}")
        Log.d("TestingFCM", "notificationTitle >> $notificationTitle")
        Log.d("TestingFCM", "notificationBody >> $notificationBody")
        Log.d("TestingFCM", "notificationType >> $notificationType")

        // A message with no data payload gets a fixed greeting notification that opens
        // SplashActivity, and nothing else is done.
        if (remoteMessage.data.isNullOrEmpty()) {
            val mIntent = Intent(applicationContext, SplashActivity::class.java)
            createNotification(
                "CaptainOne, Dear Customer",
                "We are glade to reach you :DD",
                mIntent,
                notificationId
            )
            return
        }
        // The type string travels in the broadcast model, so receivers can branch on it.
        data.notify_type = notificationType
        // Only the chat, offer, finished and trip-status branches also broadcast the payload;
        // alerts, support chat and unknown types only post a notification.
        when (notificationType) {
            "new_message",
            "accept_order_offer",
            "client_reject_offer" -> {
                data.order_id = remoteMessage.data["order_id"]
                data.order_type = remoteMessage.data["order_type"] ?: ""
                data.sender_id = remoteMessage.data["sender_id"] ?: ""
                intent = Intent(applicationContext, NegotiationChatActivity::class.java).apply {
                    // The chat screen takes ORDER_ID and DRIVER_ID as Int, so the string ids are
                    // parsed here; DRIVER_ID is left out for accept_order_offer.
                    putExtra("ORDER_ID", data.order_id?.toIntOrNull())
                    if (data.notify_type != "accept_order_offer") {
                        putExtra("DRIVER_ID", data.sender_id?.toIntOrNull() ?: 0)
                    }
                    putExtra("order_type", data.order_type)
                }
                createNotification(notificationTitle, notificationBody, intent, notificationId)
                notifyAnyActivity(notificationId, data)
            }
            "create_offer",
            "accept_offer",
            "admin_assigned_driver_to_you" -> {
                data.order_id = remoteMessage.data["order_id"]
                data.order_type = remoteMessage.data["order_type"] ?: ""
                intent = Intent(applicationContext, CreateOrderActivity::class.java).apply {
                    // Unlike the chat branch, the order id is passed on as the raw string under a
                    // lowercase key.
                    putExtra("order_id", data.order_id)
                    putExtra("order_type", data.order_type)
                }
                createNotification(notificationTitle, notificationBody, intent, notificationId)
                notifyAnyActivity(notificationId, data)
            }
            "driver_finished" -> {
                data.order_id = remoteMessage.data["order_id"]
                data.order_type = remoteMessage.data["order_type"] ?: ""
                // The home screen opens on tap; the order id and type reach the app only through
                // the broadcast.
                intent = Intent(applicationContext, ClientHomeActivity::class.java)
                createNotification(notificationTitle, notificationBody, intent, notificationId)
                notifyAnyActivity(notificationId, data)
            }
            "client_order_alert", "referral_bonus_points" -> {
                // createNotification still needs this intent, but the deep-link PendingIntent
                // passed with it replaces it as the tap action.
                intent = Intent(applicationContext, ClientHomeActivity::class.java)
                val pending: PendingIntent
                if (notificationType == "referral_bonus_points") {
                    // Builds a back stack into home_nav_graph hosted by ClientHomeActivity,
                    // landing on the points history screen.
                    pending = NavDeepLinkBuilder(this)
                        .setGraph(R.navigation.home_nav_graph)
                        .setComponentName(ClientHomeActivity::class.java)
                        .setDestination(R.id.profilePointsHistoryFragment)
                        .createPendingIntent()
                    createNotification(
                        notificationTitle,
                        notificationBody,
                        intent,
                        notificationId,
                        pendingIntent = pending
                    )
                } else {
                    pending = NavDeepLinkBuilder(this)
                        .setGraph(R.navigation.home_nav_graph)
                        .setComponentName(ClientHomeActivity::class.java)
                        .setDestination(R.id.allNotificationsFragment)
                        .createPendingIntent()
                    // Order alerts land on the notifications list and request the bundled
                    // schedule_trip sound instead of the default one.
                    createNotification(
                        notificationTitle, notificationBody, intent, notificationId,
                        pendingIntent = pending, customSound = true
                    )
                }
            }
            "driver_arrived_location",
            "driver_picked_up_package",
            "driver_in_the_way",
            "driver_transferred",
            "report_trip",
            "driver_start_order" -> {
                orderId = remoteMessage.data["order_id"]
                orderType = remoteMessage.data["order_type"] ?: ""
                // The details screen expects an order type value, so the raw string is mapped
                // through ClientOrderType.getType.
                intent = Intent(
                    applicationContext, ClientOrderDetailsActivity::class.java
                ).apply {
                    putExtra("order_id", orderId)
                    putExtra("order_type", ClientOrderType.getType(orderType))
                }
                data.order_id = orderId
                data.order_type = orderType
                createNotification(notificationTitle, notificationBody, intent, notificationId)
                notifyAnyActivity(notificationId, data)
            }
            "support_chat_not" -> {
                // No notification is posted while the support chat is already the top screen.
                val topActivityStr = getCurrentActivity()
                if (topActivityStr != SupportChatActivity::class.java.name) {
                    intent = Intent(applicationContext, SupportChatActivity::class.java)
                    createNotification(notificationTitle, notificationBody, intent, notificationId)
                }
            }
            else -> {
                // Unknown types still produce a notification that opens the home screen.
                val `in` = Intent(applicationContext, ClientHomeActivity::class.java)
                createNotification(notificationTitle, notificationBody, `in`, notificationId)
            }
        }
    }

    /**
     * Sends the payload as a local broadcast under the FCM_CLIENT_FILTER action, so only receivers
     * registered inside this app's process get it. The cast to Serializable selects that putExtra
     * overload.
     */
    private fun notifyAnyActivity(
        notificationId: Int,
        notificationData: GeneralFirebaseModel
    ) {
        Intent().apply {
            action = "FCM_CLIENT_FILTER"
            putExtra("NOTIFICATION_ID", notificationId)
            putExtra("NOTIFICATION_DATA", notificationData as Serializable)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(this)
        }
    }

    /**
     * Posts one notification under notificationId. The tap action is pendingIntent when one is
     * given, else an activity PendingIntent wrapping resultIntent. On Oreo and newer the group and
     * channel are registered on every call, which the platform allows for ones that already exist.
     */
    private fun createNotification(
        title: String,
        messageBody: String,
        resultIntent: Intent,
        notificationId: Int,
        pendingIntent: PendingIntent? = null,
        customSound: Boolean = false
    ) {

        // The custom sound is addressed by its raw resource id inside an android.resource URI;
        // otherwise the system default notification sound is used.
        val defaultSoundUri: Uri =
            if (customSound) Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.schedule_trip)
            else Settings.System.DEFAULT_NOTIFICATION_URI
        val channelId = if (customSound) ORDER_ALERT_CHANNEL_ID else NOTIFICATION_CHANNEL_ID


        // Replaces any flags already on the intent; if the target activity is already in the task,
        // the activities above it are closed.
        resultIntent.let {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // notificationId as the request code gives each notification its own PendingIntent. Within
        // the same second, FLAG_UPDATE_CURRENT refreshes the earlier one's extras.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, notificationId, resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Priority, sound and visibility set on the builder decide behaviour below Oreo; from Oreo
        // on, the channel's settings decide them.
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext, channelId
        )
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setContentIntent(
                pendingIntent ?: resultPendingIntent
            )
            .setAutoCancel(true)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setStyle(NotificationCompat.BigTextStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(CLIENT_GROUP_NAME)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(defaultSoundUri)

        val notificationManager = getSystemService(NotificationManager::class.java)
        // Sonification content with notification-event usage, marked audibility-enforced, is
        // attached to the channel sound below.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .build()

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The user-visible channel name comes from the default_notification_channel_id string
            // resource, while the channel id is the constant.
            val notificationChannel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.apply {
                description = getString(R.string.channel_description)
                enableVibration(true)
                enableLights(true)
                group = CLIENT_GROUP_NAME
                setSound(defaultSoundUri, audioAttributes)
                importance = NotificationManager.IMPORTANCE_HIGH
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Milliseconds alternating off and on, starting with a 500 ms pause before the
                // first 500 ms buzz.
                vibrationPattern = longArrayOf(500, 500, 1000, 500, 1000)
                setShowBadge(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    setAllowBubbles(true)
            }

            // Registers the group that the channel and the builder's setGroup refer to, ahead of
            // the channel itself.
            val name = getString(R.string.notification_group_name)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    CLIENT_GROUP_NAME,
                    name
                )
            )

            // Changing the Do Not Disturb policy needs policy access granted by the user, so
            // without it this step is skipped. The policy lets alarms, calls and messages through;
            // 0 for both sender filters is PRIORITY_SENDERS_ANY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                notificationManager.isNotificationPolicyAccessGranted
            ) {
                notificationManager.setNotificationPolicy(
                    NotificationManager.Policy(
                        NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS or
                                NotificationManager.Policy.PRIORITY_CATEGORY_CALLS or
                                NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES,
                        0, 0
                    )
                )
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // NotificationManagerCompat posts on all API levels; on Oreo and newer the notification
        // goes to the channel created above.
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }


    /**
     * Hands the token upload to UpdateTokenWorker, so it runs once a network is available even
     * after this service stops. The two argument keys carry the package and the
     * RemoteWorkerService class name that RemoteListenableWorker reads. The bearer token is read
     * now, at refresh time.
     */
    private fun updateFcmToken(fcmToken: String) {
        val component = ComponentName(
            "com.app.captainone",
            RemoteWorkerService::class.java.name
        )

        val data = Data.Builder()
            .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME", component.packageName)
            .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME", component.className)
            .putString("fcm_token_key", fcmToken)
            .putString("fcm_token_bearer_key", mSharedPref.bearerToken)
            .build()

        val request = OneTimeWorkRequest.Builder(UpdateTokenWorker::class.java)
            .setConstraints(createConstraint())
            .setInputData(data)
            .build()

        // REPLACE under one unique name cancels a pending upload from an earlier refresh, so only
        // the newest token is sent.
        mWorkManager
            .beginUniqueWork(
                "worker_fcm_token_tag",
                ExistingWorkPolicy.REPLACE,
                request
            )
            .enqueue()
    }


    /**
     * Requires any connected network; setRequiresCharging(false) is the default, so the charging
     * state never blocks the job.
     */
    private fun createConstraint(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresCharging(false)
            .build()
    }

    /**
     * Reads the top activity of the app's first task. An empty task list, a null top activity or
     * any other exception yields a fixed fallback name, which never equals SupportChatActivity's
     * name, so the caller then posts the notification.
     */
    private fun getCurrentActivity(): String {
        return try {
            val activityManager =
                applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val taskInfo = activityManager.appTasks
            taskInfo[0].taskInfo.topActivity?.className ?: throw NullPointerException()
        } catch (e: Exception) {
            "com.captainone.captainone.presentation.splash.SplashActivity"
        }
    }

    companion object {
        /**
         * The builder and the channel share this id, which places each notification without the
         * custom sound in this channel on Oreo and newer.
         */
        private const val NOTIFICATION_CHANNEL_ID = "CaptainOne Messaging Channel"
        /**
         * Channel for notifications that use the custom schedule_trip sound.
         */
        private const val ORDER_ALERT_CHANNEL_ID = "CaptainOne Order Alert Channel"
        /**
         * Names both the channel group and the builder's notification group.
         */
        private const val CLIENT_GROUP_NAME = "CaptainOneClientOrder"
    }
}
