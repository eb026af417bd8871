/*
 * Callback for a received broadcast; data defaults to null when not given.
 */
package com.app.captainone.listeners

import android.content.Context
import android.content.Intent

interface OnBroadcastReceiverListener<T> {
  fun onReceive(context: Context?, data: T? = null, intent: Intent?)
}
