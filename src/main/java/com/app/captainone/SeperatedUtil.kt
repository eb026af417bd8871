/*
 * The compatibility check that the splash runs before routing. This is the Google Play build: it
 * needs Google Play services on the device, and when they are missing the splash offers the
 * other store's build instead.
 */
package com.app.captainone

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object SeperatedUtil {

    fun checkCompatibility(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
