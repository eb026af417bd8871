/*
 * Fetches the current registration token on demand. The asynchronous result is kept in deviceToken
 * and saved through SharedPrefManager only when the task succeeds; a failed fetch leaves both
 * unchanged.
 */
package com.app.captainone.fcm

import android.content.Context
import android.util.Log

import com.app.captainone.base.SharedPrefManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

object MyFirebaseInstanceIDService {

    /**
     * Set on the completion callback, so it holds the last successfully fetched token.
     */
    var deviceToken: String = ""

    private const val TAG = "FCMService"

    fun getToken(
        context: Context,
        sharedPrefManager: SharedPrefManager
    ) {
        FirebaseApp.initializeApp(context)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful)
                return@OnCompleteListener
            deviceToken = task.result

            sharedPrefManager.deviceToken = deviceToken
            Log.e(TAG, "getToken: >>>> $deviceToken")
        })
    }
}
