/*
 * Uses the app as a person would under Robolectric: starts the launcher activity, follows every
 * activity the app starts, taps and types into views named by their id, goes back, and reads the
 * foreground screen (its showing dialog first) as visible texts or draws it into a PNG.
 */
package com.app.captainone

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.app.captainone.backend.Backend
import com.app.captainone.base.SharedPrefManager
import com.google.android.gms.common.ConnectionResult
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
        SharedPrefManager(app).apply {
            baseUrl = Backend.BASE_URL
            googleHost = Backend.BASE_URL + "/"
            settings()
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper for a while, so that background answers land, and follows new activities. */
    fun settle(millis: Long = 600): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { start(it) }
            val alive = screens.filterNot { it.get().isFinishing }
            if (alive.isNotEmpty()) screens.retainAll(alive)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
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
