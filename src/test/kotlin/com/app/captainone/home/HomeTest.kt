/*
 * Home and profile jobs (JOBS.md H1-H6) run from the launcher as a logged-in client: the session is
 * made on the stand-in backend (phone login, code, registration) and saved in the app's settings,
 * so the splash routes to ClientHomeActivity.
 */
package com.app.captainone.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTest {

    @Test
    fun h6_homeAsksForTheNotificationPermission() {
        val app = AppDriver().launchAsClient("500000106", granted = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        assertTrue(shadowOf(app.activity).lastRequestedPermission?.requestedPermissions
            ?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true)
    }
}
