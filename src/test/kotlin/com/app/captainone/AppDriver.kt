/*
 * Uses the app as a person would under Robolectric: starts the launcher activity, follows every
 * activity the app starts, taps and types into views named by their id, goes back, and reads the
 * foreground screen (its showing dialog first) as visible texts or draws it into a PNG.
 */
package com.app.captainone

import android.app.Activity
import android.app.Service
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.app.captainone.backend.Backend
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserModel
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()

    val activity: Activity get() = screens.last().get()

    private val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private val root: View get() = dialog?.window?.decorView ?: activity.window.decorView

    /**
     * Points the app's settings at the stand-in backend, lets a test set more, then starts the
     * launcher on a device that has Google Play services, or lacks them when [playServices] is false.
     */
    fun launch(playServices: Boolean = true, settings: SharedPrefManager.() -> Unit = {}): AppDriver {
        PlayServicesDevice.availability = if (playServices) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING
        // Screens of earlier tests in this JVM are gone with their app: a theme or language switch
        // here must not recreate them.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        startProcess(app)
        SharedPrefManager(app).apply {
            baseUrl = Backend.BASE_URL
            googleHost = Backend.BASE_URL + "/"
            settings()
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    /** The client's token on the stand-in backend once [launchAsClient] has signed it up. */
    var token = ""

    /** Calls the stand-in backend as the signed-up client (as a guest before that). */
    fun call(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url("${Backend.BASE_URL}/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Signs a new client up on the backend with the given saved addresses, grants the app the
     * permissions the client allowed (location and notifications unless told), starts the app with
     * that session and waits for home.
     */
    fun launchAsClient(phone: String, addresses: List<String> = emptyList(), granted: List<String> = listOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.POST_NOTIFICATIONS), settings: SharedPrefManager.() -> Unit = {}): AppDriver {
        // The login sends the device's push token, as the app's login screens do.
        FirebaseApp.initializeApp(app)
        call("POST", "client/login", """{"phone_code":"966","phone":"$phone","device_token":"${FirebaseMessaging.getInstance().token.result}"}""")
        token = call("POST", "client/verify", """{"phone_code":"966","phone":"$phone","code":"${Backend.code("966", phone)}"}""")
            .getAsJsonObject("data").get("token").asString
        val user = call("POST", "client/register", """{"first_name":"Sara","last_name":"Ali","gender":"female"}""").getAsJsonObject("data")
        addresses.forEach { call("POST", "client/addresses", it) }
        shadowOf(app).grantPermissions(*granted.toTypedArray())
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return launch {
            appLanguage = "en"; firstTime = false; loginStatus = true; bearerToken = "Bearer $token"
            userData = Gson().fromJson(user, UserModel::class.java)
            settings()
        }.endVideo().waitUntil("home") { screen().startsWith("ClientHomeActivity") }
    }

    /** Lets the splash video run to its end. */
    fun endVideo() = apply { shadowOf(view("videoView1") as VideoView).onCompletionListener.onCompletion(null); settle() }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper for a while, so that background answers land, follows new activities
     * and runs the services the app asked to start (its messaging service handed a push or a token).
     */
    fun settle(millis: Long = 600): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // A started intent that names no activity of the app (a permission prompt, a system
            // screen) has nothing here to run.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.let { start(it) }
            while (true) runService(shadowOf(app).nextStartedService?.takeIf { it.component?.packageName == app.packageName } ?: break)
            val alive = screens.filterNot { it.get().isFinishing }
            if (alive.isNotEmpty()) screens.retainAll(alive)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Runs an intent on the app's service it names, as Android does. */
    fun runService(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy()
    }

    /** Settles until the condition holds, failing after the timeout. */
    fun waitUntil(what: String, millis: Long = 10_000, condition: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what on ${screen()}" }
            settle(100)
        }
        return this
    }

    fun view(id: String): View {
        val res = app.resources.getIdentifier(id, "id", app.packageName)
        return root.findViewById(res) ?: error("no view $id on ${screen()}")
    }

    fun tap(id: String) = apply { view(id).performClick(); settle() }

    /** The text that the text view of that id shows. */
    fun text(id: String) = (view(id) as TextView).text.toString()

    /** Taps a ProgressButton, whose click listener sits on its inner button. */
    fun press(id: String) = apply { view(id).findViewById<View>(R.id.btnClickButton).performClick(); settle() }

    fun type(id: String, text: String) = apply { (view(id) as EditText).setText(text); settle() }

    fun back() = apply {
        dialog?.let { it.onBackPressed() } ?: activity.onBackPressed()
        settle()
    }

    fun screen(): String = activity.javaClass.simpleName + (dialog?.let { " + " + it.javaClass.simpleName } ?: "")

    fun texts(): List<String> = ArrayList<String>().also { collect(root, it) } +
        listOfNotNull(ShadowToast.getTextOfLatestToast()?.toString())

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    fun shot(file: File) = apply {
        val view = root
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * The device starts the app's process: named after the package (as Android names it for a
 * manifest without android:process; WorkManager runs work only there), with WorkManager started
 * by the manifest's androidx.startup provider, which Robolectric leaves out. WorkManager and
 * LocalBroadcastManager keep one instance per JVM, so a later test's start gives WorkManager one
 * for this test's app, made as that provider makes it, and drops the broadcast manager (with the
 * receivers of earlier tests' screens), as a new process would.
 */
fun startProcess(app: android.app.Application) {
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
    if (runCatching { WorkManager.getInstance(app) }.isFailure)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    else WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
}

/** The text of the latest toast; the app's toasts are custom views (Toaster). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastMessage2)?.text?.toString()
