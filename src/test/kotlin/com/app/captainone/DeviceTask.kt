/*
 * The device's task of the app's screens as finishAffinity leaves it: Robolectric finishes only the
 * screen that calls it; on a device the screens below it in its task (the app has one) finish too,
 * which AppDriver does for a screen that has [finishedAffinity].
 */
package com.app.captainone

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

@Implements(Activity::class)
class DeviceTask : ShadowActivity() {
    var finishedAffinity = false

    @Implementation
    override fun finishAffinity() {
        super.finishAffinity()
        finishedAffinity = true
    }
}
