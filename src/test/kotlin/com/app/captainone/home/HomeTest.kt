/*
 * Home and profile jobs (JOBS.md H1-H6) run from the launcher as a logged-in client: the session is
 * made on the stand-in backend (phone login, code, registration) and saved in the app's settings,
 * so the splash routes to ClientHomeActivity.
 */
package com.app.captainone.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.widget.VideoView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.backend.Backend
import com.app.captainone.data.models.auth.UserResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTest {

    private fun call(path: String, body: String, token: String? = null, method: String = "POST"): UserResponse {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .method(method, body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), UserResponse::class.java) }
    }

    /**
     * Logs a new client in on the backend and starts the app with that session saved; [granted]
     * permissions are the ones the client already allowed on the device.
     */
    private fun home(phone: String, vararg granted: String): AppDriver {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        val who = """{"phone_code":"966","phone":"$phone""""
        call("client/login", "$who}")
        val token = call("client/verify", "$who,\"code\":\"${Backend.code("966", phone)}\"}").data!!.token!!
        val user = call("client/register", """{"first_name":"Sara","last_name":"Ali","gender":"female"}""", token).data!!
        return AppDriver().launch {
            appLanguage = "en"; firstTime = false; loginStatus = true; bearerToken = "Bearer $token"; userData = user
        }.apply { shadowOf(view("videoView1") as VideoView).onCompletionListener.onCompletion(null) }.waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun h6_homeAsksForTheNotificationPermission() {
        val app = home("500000106", ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        assertTrue(shadowOf(app.activity).lastRequestedPermission?.requestedPermissions
            ?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true)
    }
}
