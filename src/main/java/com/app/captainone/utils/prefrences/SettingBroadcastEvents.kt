/*
 * Listens for local broadcasts and hands each one to a listener, typed as T. It uses the
 * "FCM_CLIENT_FILTER" action unless the caller passes another filter. Construction gets the
 * LocalBroadcastManager and builds one receiver. onResumeReceiver and onStopReceiver must then be
 * called in pairs around the host's visible lifetime. Each broadcast's "NOTIFICATION_DATA"
 * serializable extra goes to the listener together with the context and the raw intent.
 * clearNotification separately cancels the notification whose ID the intent carries.
 */
package com.app.captainone.utils.prefrences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.captainone.listeners.OnBroadcastReceiverListener

class SettingBroadcastEvents<T>(private val mContext: Context, private val mListener: OnBroadcastReceiverListener<T>, private val intentFilter: IntentFilter = intentFilterSetting){
    private lateinit var broadcastReceiver: BroadcastReceiver
    private var manager: LocalBroadcastManager? = null
    private fun initializeObject() {
        // The lock is the class object, so it is shared by all instances, and the isInitialized
        // check builds at most one receiver per instance.
        synchronized(SettingBroadcastEvents::class.java) {
            if (!::broadcastReceiver.isInitialized) {


                broadcastReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // The cast to T is unchecked, so a payload of another type fails only
                        // where the listener uses it.
                        mListener.onReceive(context, intent?.getSerializableExtra("NOTIFICATION_DATA") as T, intent)
                    }
                }
            }
        }
    }

    /**
     * The function `clearNotification` clears a notification with a specific notification ID.
     *
     * @param intent The intent carrying the `NOTIFICATION_ID` extra of the notification to cancel;
     * when it is null, notification ID 0 is cancelled.
     */
    fun clearNotification(intent: Intent?) {
        NotificationManagerCompat.from(mContext).cancel(intent?.getIntExtra("NOTIFICATION_ID", 0) ?: 0)
    }

    /**
     * The function "onResumeReceiver" registers a broadcast receiver with a specific intent filter.
     */
    fun onResumeReceiver() {
        // This registers with the filter given at construction, which is intentFilterSetting by
        // default.
        manager?.registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * The function "onStopReceiver()" unregisters the broadcast receiver.
     */
    fun onStopReceiver() {
        // This pairs with onResumeReceiver, so no broadcasts reach the listener between stop and
        // the next resume.
        manager?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * The init function initializes the object and sets up a local broadcast manager instance.
     */
    init {
        // Both steps run once at construction, so broadcastReceiver exists before any register or
        // unregister call.
        manager = LocalBroadcastManager.getInstance(mContext)
        initializeObject()
    }


    companion object {
        /**
         * The getter builds a new IntentFilter on each access, so changing one caller's filter
         * never alters the default.
         */
        val intentFilterSetting: IntentFilter
            get() {
                val filter = IntentFilter()
                filter.addAction("FCM_CLIENT_FILTER")
                return filter
            }
    }
}
