/*
 * Listens, while the screen is shown, for the SMS User Consent broadcast and hands the consent
 * intent of a received message to the listener, which launches it to read the code.
 */
package com.app.captainone.utils.prefrences

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Call order: onCreateReceiver once, then onResumeReceiver and onStopReceiver in pairs, then
 * onDestroy; resume and stop do nothing until a receiver exists.
 */
class SmsBroadcastEvent(private val mActivity: Activity, private val mListener: OnBroadcastReceiverListener<Any>) {
    private var receiver: BroadcastReceiver? = null

    fun onCreateReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts with any other action are ignored.
                if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                // Only a success status is forwarded; a timeout or any other status is dropped
                // without telling the listener.
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    // The listener gets the consent intent as the third argument and null as the
                    // second.
                    mListener.onReceive(context, null, intent.extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT))
                }
            }
        }
    }

    fun onResumeReceiver() {
        receiver?.let {
            // With SmsRetriever.SEND_PERMISSION, only a sender holding that permission can
            // deliver, and the receiver is exported because the broadcast comes from outside the
            // app.
            ContextCompat.registerReceiver(
                mActivity, it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    fun onStopReceiver() {
        // Every stop must follow a matching resume, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        receiver?.let { mActivity.unregisterReceiver(it) }
    }

    fun onDestroy() {
        // Drops the receiver without unregistering it, so onStopReceiver has to run first.
        receiver = null
    }
}
