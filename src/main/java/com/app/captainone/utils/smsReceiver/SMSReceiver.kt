/*
 * Receives the SMS Retriever broadcast and hands the code found in the message (its first run of
 * four or more digits) to the OTP listener.
 */
package com.app.captainone.utils.smsReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
    }

    private var otpListener: OTPReceiveListener? = null

    fun setOTPListener(listener: OTPReceiveListener) {
        otpListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            val message = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            Regex("\\d{4,}").find(message)?.let { otpListener?.onOTPReceived(it.value) }
        }
    }
}
