/*
 * Uses the app as a person would under Robolectric: starts the launcher activity, follows every
 * activity the app starts and hands a finished one's result to the screen that asked for it, taps,
 * swipes and types into views named by their id, goes back, and reads the foreground screen (its
 * showing dialog first) as visible texts or draws it into a PNG. It does the device's part too:
 * answers permission prompts and system pickers, gives GPS fixes and drags the map.
 */
package com.app.captainone

import android.app.Activity
import android.app.Service
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.ContactsContract
import android.location.Location
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.app.captainone.utils.views.ProgressButton
import com.app.captainone.utils.views.ProgressButtonSmall
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.robolectric.shadows.ShadowActivity
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsSpinner
import android.widget.CompoundButton
import android.widget.DatePicker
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.net.URL

/** The system's permission prompt: the action that starts it and the prefix of its extras (PackageManager's, hidden). */
private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
private const val EXTRA = "android.content.pm.extra.REQUEST_PERMISSIONS"

/** How long a video of the app plays on the device. */
private const val VIDEO_MS = 3000L

class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Each screen started for a result, with the screen that asked and the intent it sent. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    /** The latest system screen (picker, camera) started for a result, with the screen that asked. */
    private var picker: Pair<Activity, ShadowActivity.IntentForResult>? = null

    /** The app's permission requests that the system's prompt holds, each with the screen that asked. */
    private val asks = ArrayList<Pair<Activity, ShadowActivity.IntentForResult>>()

    val activity: Activity get() = screens.last().get()

    /** The foreground screen's open dialog (one of a screen behind it is not seen). */
    private val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing &&
        generateSequence(it.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === activity }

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
        // The device's contacts app takes the phone picker; `contact` gives its answer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.contacts"; name = "com.android.contacts.PhonePicker"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.contacts" } } })
        // The device's media player plays the app's sounds: a voice note lasts as long as its file at 16 kbit/s.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val where = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            val bytes = if (where.startsWith("http")) URL(where).openConnection().contentLengthLong else File(where).length()
            ShadowMediaPlayer.MediaInfo((bytes / 2).toInt().coerceAtLeast(1), 0)
        }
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
    fun endVideo() = apply { end(view("videoView1") as VideoView); settle() }

    /** The screens that a screen above covers: stopped, as a device stops them. */
    private val stopped = HashSet<ActivityController<out Activity>>()

    /** Starts a screen on top: the one below pauses first and stops once the new one shows, as on a device. */
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val below = screens.lastOrNull()?.topActivityResumed(false)?.pause()
        screens += Robolectric.buildActivity(type, intent).setup()
        below?.stop()?.let { stopped += it }
        return activity
    }

    /**
     * Runs the main looper for a while, so that background answers land, follows new activities
     * and runs the services the app asked to start (its messaging service handed a push or a token).
     */
    fun settle(millis: Long = 600): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            // The device's clock runs on meanwhile (animations, a pager's scroll, timers); what the
            // app started by then is followed below, so none is left when settling ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A started intent that names no activity of the app (a system screen) has nothing
            // here to run; one started for a result waits for its answer (pick, contact).
            // Robolectric hands the started intents back newest first; they start in the order sent.
            val caller = activity
            generateSequence { shadowOf(app).nextStartedActivity?.let { it to shadowOf(caller).nextStartedActivityForResult } }.toList().asReversed().forEach { (intent, asked) ->
                val sent = asked?.takeIf { it.requestCode >= 0 }
                if (intent.component?.packageName == app.packageName) start(intent).let { if (sent != null) callers[it] = caller to sent.intent }
                else if (sent != null && intent.action == REQUEST_PERMISSIONS) asks += caller to sent
                else if (sent != null) picker = caller to sent
            }
            // A screen that finishes hands its result to the screen that started it for one.
            screens.map { it.get() }.filter { it.isFinishing && it in callers }.forEach {
                val (caller, sent) = callers.remove(it)!!
                shadowOf(caller).receiveResult(sent, shadowOf(it).resultCode, shadowOf(it).resultIntent)
            }
            playVideos()
            while (true) runService(shadowOf(app).nextStartedService?.takeIf { it.component?.packageName == app.packageName } ?: break)
            // finishAffinity finishes the screens below the caller too, as the device's task does.
            screens.take(screens.indexOfLast { (shadowOf(it.get()) as DeviceTask).finishedAffinity }.coerceAtLeast(0)).forEach { it.get().finish() }
            val alive = screens.filterNot { it.get().isFinishing }
            // A finished screen goes away with its dialogs, as Android destroys it: it pauses, the
            // screen that it uncovers restarts and resumes, and then it stops.
            if (alive.isNotEmpty() && alive.size < screens.size) {
                val gone = screens.filter { it !in alive }
                gone.filter { it !in stopped }.forEach { it.topActivityResumed(false).pause() }
                screens.retainAll(alive.toSet())
                if (stopped.remove(screens.last())) screens.last().restart().resume().topActivityResumed(true)
                gone.forEach { if (!stopped.remove(it)) it.stop(); it.destroy() }
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** A shown video that plays, with when it started (on this machine's clock). */
    private var playing: Pair<VideoView, Long>? = null

    /** The video that has played to its end. */
    private var ended: VideoView? = null

    /** A shown video that plays runs to its end after a few seconds, as the device plays it. */
    private fun playVideos() {
        val video = views(VideoView::class.java).firstOrNull { it !== ended && shadowOf(it as VideoView).currentVideoState == ShadowVideoView.START } as VideoView?
        if (video == null || playing?.first !== video) playing = video?.let { it to System.currentTimeMillis() }
        else if (System.currentTimeMillis() - playing!!.second > VIDEO_MS) end(video)
    }

    private fun end(video: VideoView) {
        if (ended === video) return
        ended = video
        shadowOf(video).onCompletionListener?.onCompletion(null)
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
        return views(id).firstOrNull() ?: root.findViewById(res) ?: error("no view $id on ${screen()}")
    }

    /** The shown views of that id, on screen order. */
    fun views(id: String): List<View> = ArrayList<View>().also { found(root, app.resources.getIdentifier(id, "id", app.packageName), it) }

    private fun found(view: View, id: Int, into: MutableList<View>) {
        if (!view.seen()) return
        if (view.id == id) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) found(view.getChildAt(i), id, into)
    }

    /**
     * The [n]-th shown view of that id (from 1), or of a list of that id its [n]-th row, or of a row
     * of items that take the taps (stars) its [n]-th item; the first view of that id when [n] is not given.
     */
    fun view(id: String, n: Int?): View {
        if (n == null) return view(id)
        val shown = views(id)
        shown.singleOrNull()?.takeIf { it.tappedByItems() }?.let { return (it as ViewGroup).getChildAt(n - 1) }
        val list = shown.singleOrNull() as? RecyclerView
            ?: return shown.getOrNull(n - 1) ?: error("no view $id number $n on ${screen()}")
        list.scrollToPosition(n - 1)
        settle(100)
        return list.findViewHolderForAdapterPosition(n - 1)?.itemView ?: error("no row $n in $id on ${screen()}")
    }

    /**
     * Taps the view as a finger does: a ProgressButton on its inner button, which holds its click
     * listener; without [n], the first shown view of that id that takes taps; with [n], a spinner's
     * n-th item.
     */
    fun tap(id: String, n: Int? = null) = apply {
        // A spinner's n-th item, picked in its open list.
        val spinner = views(id).singleOrNull() as? AbsSpinner
        if (spinner != null && n != null) spinner.setSelection(n - 1)
        else (if (n == null) views(id).firstOrNull { it.hasOnClickListeners() } ?: view(id) else view(id, n)).let { if (it.isProgressButton()) it.findViewById(R.id.btnClickButton) else it }.performClick()
        settle()
    }

    /** Drags [row] across its list with the finger, rightwards or leftwards, as a swipe. */
    fun swipe(row: View, right: Boolean = true) = apply {
        val list = row.parent as RecyclerView
        val start = if (right) 10f else list.width - 10f
        drag(list, start, row.top + row.height / 2f, 10) { step -> start + (if (right) 1 else -1) * step * (list.width - 20f) / 10 to row.top + row.height / 2f }
    }

    /** Holds a finger on the view for that long and lifts it (a press-and-hold: a voice note). */
    fun hold(id: String, seconds: Double) = apply {
        val view = view(id)
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, view.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN)
        settle((seconds * 1000).toLong())
        touch(MotionEvent.ACTION_UP)
        settle()
    }

    /** Holds the [from]-th row (from 1) of the list until it lifts, then drags it onto the [to]-th. */
    fun dragRow(id: String, from: Int, to: Int) = apply {
        val list = views(id).single() as RecyclerView
        val row = list.findViewHolderForAdapterPosition(from - 1)!!.itemView
        val target = list.findViewHolderForAdapterPosition(to - 1)!!.itemView
        val x = row.width / 2f
        val y = row.top + row.height / 2f
        // The row has to pass the target's edge a little before the list swaps them.
        drag(list, x, y, 10, hold = 1000) { step -> x to y + step * (target.top - row.top) * 1.25f / 10f }
    }

    private fun drag(list: View, x: Float, y: Float, steps: Int, hold: Long = 16, at: (Int) -> Pair<Float, Float>) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, point: Pair<Float, Float>) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.first, point.second, 0))
        touch(MotionEvent.ACTION_DOWN, x to y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
        for (step in 1..steps) {
            touch(MotionEvent.ACTION_MOVE, at(step))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, at(steps))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /** The permissions that the system's prompt asks for now, or null when no prompt is open. */
    fun prompt(): List<String>? = asks.lastOrNull()?.second?.intent?.getStringArrayExtra("${EXTRA}_NAMES")?.toList()

    /**
     * Answers the app's latest permission request that the system's prompt holds, as the prompt
     * does: the screen that asked gets the result through its activity results; the answer is kept.
     */
    fun permissions(allow: Boolean) = apply {
        val (asker, sent) = asks.removeLastOrNull() ?: error("no permission request is open")
        val asked = sent.intent.getStringArrayExtra("${EXTRA}_NAMES")!!
        if (allow) shadowOf(app).grantPermissions(*asked) else shadowOf(app).denyPermissions(*asked)
        shadowOf(asker).receiveResult(sent.intent, Activity.RESULT_OK, Intent().putExtra("${EXTRA}_NAMES", asked)
            .putExtra("${EXTRA}_RESULTS", IntArray(asked.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        settle()
    }

    /** The device's GPS gets that fix: its last known position, and an update to who listens. */
    fun gps(lat: Double, lng: Double) = apply {
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() })
        }
        if (screens.isNotEmpty()) settle()
    }

    /** Drags the shown map so that it centres there; the drag ends as a map's does (move, then idle). */
    fun map(lat: Double, lng: Double) = apply {
        (views(MapView::class.java).first() as MapView).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), it.cameraPosition.zoom)) }
        settle()
    }

    /** Taps the shown map at that point. */
    fun mapClick(lat: Double, lng: Double) = apply {
        (views(MapView::class.java).first() as MapView).getMapAsync { it.click(LatLng(lat, lng)) }
        settle()
    }

    private fun views(type: Class<out View>): List<View> = ArrayList<View>().also { shownOf(root, type, it) }

    private fun shownOf(view: View, type: Class<out View>, into: MutableList<View>) {
        if (!view.seen()) return
        if (type.isInstance(view)) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownOf(view.getChildAt(i), type, into)
    }

    /**
     * Answers the latest system picker or camera with that file: the camera writes it into the uri
     * it was given; a picker hands back a copy in the device's storage.
     */
    fun pick(file: File) = answer { intent ->
        val output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        if (output != null) null.also { app.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) } }
        else Intent().setData(Uri.fromFile(File(app.getExternalFilesDir(null), file.name).also { file.copyTo(it, true) }))
    }

    /** The action of the system picker or camera that waits for an answer, or null. */
    fun picking(): String? = picker?.second?.intent?.action

    /** Answers the contact picker with that contact of the device's contacts. */
    fun contact(name: String, phone: String) = answer { DeviceContacts.add(name, phone).let { Intent().setData(it) } }

    private fun answer(result: (Intent) -> Intent?) = apply {
        val (caller, sent) = picker ?: error("no picker is open")
        picker = null
        shadowOf(caller).receiveResult(sent.intent, Activity.RESULT_OK, result(sent.intent))
        settle()
    }

    /** Starts one of the app's activities by its class name from the foreground screen, as a launcher shell does. */
    fun open(name: String) = apply {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .single { it.name.substringAfterLast('.') == name }
        activity.startActivity(Intent().setClassName(app.packageName, info.name))
        settle()
    }

    /** Shares that text into the app from the device's share sheet: to the app's activity that takes plain text. */
    fun share(text: String) = apply {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage(app.packageName)
        activity.startActivity(send.setComponent(send.resolveActivity(app.packageManager)))
        settle()
    }

    /** The text that the text view of that id shows. */
    fun text(id: String) = (view(id) as TextView).text.toString()

    /** Taps a ProgressButton, whose click listener sits on its inner button. */
    fun press(id: String) = tap(id)

    /** Types the text into the field; a date picker (yyyy-MM-dd) turns to that day, as a finger picks it. */
    fun type(id: String, text: String) = apply {
        (view(id) as? DatePicker)?.let { picker -> text.split("-").map(String::toInt).let { picker.updateDate(it[0], it[1] - 1, it[2]) } }
            ?: (view(id) as EditText).setText(text)
        settle()
    }

    fun back() = apply {
        dialog?.let { it.onBackPressed() } ?: activity.onBackPressed()
        settle()
    }

    /** The device rotates: the system rebuilds the foreground screen and its fragments from their saved state. */
    fun rotate() = apply {
        screens.last().recreate()
        settle()
    }

    fun screen(): String = activity.javaClass.simpleName + (dialog?.let { " + " + it.javaClass.simpleName } ?: "")

    /** The visible texts and the latest toast's; with [named], each after its view's id name where it has one, and no toast. */
    fun texts(named: Boolean = false): List<String> = ArrayList<String>().also { collect(root, it, named) } +
        listOfNotNull(ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { !named })

    /**
     * Each text after its view's id name (a ProgressButton's under the button's own id); with [named],
     * an empty field shows its hint, a view that takes taps with no text of its own its id name, and a
     * list its id name and row count, a spinner its items, a switch, check box or radio button
     * whether it is on, a date picker its day, and a field the error it shows; a web view shows the
     * address that it loads.
     */
    private fun collect(view: View, into: MutableList<String>, named: Boolean) {
        if (!view.seen()) return
        val name = if (named) nameOf(if (view.id == R.id.btnClickButton) generateSequence(view.parent) { it.parent }.first { it is View && it.isProgressButton() } as View else view) else null
        val state = if (named && view is CompoundButton) if (view.isChecked) " (on)" else " (off)" else ""
        if (view is TextView && view.text.isNotBlank()) into += (name?.let { "$it: " } ?: "") + view.text + state
        else if (name != null && view is EditText) into += "$name: (${view.hint ?: ""})"
        else if (name != null && (view.hasOnClickListeners() || view is CompoundButton) && view.id != R.id.btnClickButton) into += "[$name]$state"
        else if (name != null && view is DatePicker) into += "$name: %04d-%02d-%02d".format(view.year, view.month + 1, view.dayOfMonth)
        else if (name != null && view is RecyclerView) into += "[$name: ${view.adapter?.itemCount ?: 0} rows]"
        else if (name != null && view is AbsSpinner) into += "[$name: ${(0 until view.count).joinToString(" | ") { textOf(view.adapter.getView(it, null, view)) }}]"
        else if (view is WebView && view.url != null) into += (name?.let { "$it: " } ?: "") + view.url
        else if (name != null && view.tappedByItems()) into += "[$name: ${(view as ViewGroup).childCount} items]"
        if (name != null && view is TextView && view.error != null) into += "$name: (error) ${view.error}"
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into, named)
    }

    /** The texts of a view that is not on the screen (a spinner's item). */
    private fun textOf(view: View): String = if (view is TextView) view.text.toString()
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString(" ") { textOf(group.getChildAt(it)) }.trim() } ?: ""

    private fun View.isProgressButton() = this is ProgressButton || this is ProgressButtonSmall

    /**
     * Shown, and not a pager's page that is scrolled away: a ViewPager shows its current page (its
     * scroll moves on only as the screen is drawn), a ViewPager2 the page at its start.
     */
    private fun View.seen() = isShown && when (val pager = parent) {
        is ViewPager -> (layoutParams as ViewPager.LayoutParams).isDecor || pagePosition.getInt(layoutParams) == pager.currentItem
        is RecyclerView -> pager.parent !is ViewPager2 || left == 0
        else -> true
    }

    private val pagePosition = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }

    /** A row of items that take the taps, such as a bar of stars. */
    private fun View.tappedByItems() = this is ViewGroup && this !is RecyclerView && !hasOnClickListeners() && childCount > 0 &&
        (0 until childCount).all { getChildAt(it).hasOnClickListeners() }

    /** The id name that `tap` takes: the app's by its entry name, the system's as android:id/<name>. */
    private fun nameOf(view: View) = if (view.id > 0) runCatching { app.resources.getResourceName(view.id).removePrefix("${app.packageName}:id/") }.getOrNull() else null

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
 * receivers of earlier tests' screens), as a new process would. The device is online on a
 * validated network, which the app's queued work waits for.
 */
fun startProcess(app: android.app.Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
    if (runCatching { WorkManager.getInstance(app) }.isFailure)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    else WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
}

/** The text of the latest toast; the app's toasts are custom views (Toaster). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastMessage2)?.text?.toString()
