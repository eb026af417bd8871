/*
 * The host device's Google Play services as the app sees them: present, as on a phone that has
 * them, unless a test takes them away. Robolectric's own device has none.
 */
package com.app.captainone

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class PlayServicesDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = availability

    companion object {
        @JvmStatic
        var availability = ConnectionResult.SUCCESS
    }
}
