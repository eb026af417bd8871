/*
 * The start command: boots the app in Robolectric from its launcher activity against the stand-in
 * backend, then takes lines on stdin (the user's and the device's part: tap, type, swipe, drag,
 * hold, back, allow, deny, gps, map, mapclick, pick, contact, open, share, shot, quit; README) and
 * prints the foreground screen and its visible texts, each with its view's id name, and the
 * notifications posted since, after each.
 */
package com.app.captainone

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.Toast
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartSession {
    @Test
    fun run() {
        val app = AppDriver().launch()
        // What the app's crash handler takes in goes to the console first, as a device's log shows it.
        val crashes = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> error.printStackTrace(); crashes?.uncaughtException(thread, error) }
        show(app)
        var shown = System.currentTimeMillis()
        while (true) {
            val words = (readLine() ?: return).trim().split(" ", limit = 3)
            // The device's clock ran on while the user read the screen (timers, a carousel).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - shown))
            val more = words.getOrElse(2) { "" }.split(" ")
            runCatching {
                when (words[0]) {
                    "tap" -> app.tap(words[1], words.getOrNull(2)?.toInt())
                    "type" -> app.type(words[1], words.getOrElse(2) { "" })
                    "swipe" -> app.swipe(app.view(words[1], more.first().toIntOrNull() ?: 1), more.last() != "left")
                    "drag" -> app.dragRow(words[1], more[0].toInt(), more[1].toInt())
                    "hold" -> app.hold(words[1], more[0].toDouble())
                    "allow", "deny" -> app.permissions(words[0] == "allow")
                    "gps" -> app.gps(words[1].toDouble(), more[0].toDouble())
                    "map" -> app.map(words[1].toDouble(), more[0].toDouble())
                    "mapclick" -> app.mapClick(words[1].toDouble(), more[0].toDouble())
                    "pick" -> app.pick(File(words.drop(1).joinToString(" ")))
                    "contact" -> app.contact(words.drop(1).joinToString(" ").substringBeforeLast(" "), words.last().substringAfterLast(" "))
                    "open" -> app.open(words[1])
                    "share" -> app.share(words.drop(1).joinToString(" "))
                    "back" -> app.back()
                    "shot" -> app.shot(File(words[1]))
                    "quit" -> return
                    else -> app.settle()
                }
            }.onFailure { println("! ${it.message}") }
            show(app)
            shown = System.currentTimeMillis()
        }
    }

    private var shownToast: Toast? = null
    private val shownNotifications = HashSet<Notification>()

    private fun show(app: AppDriver) {
        println("[${app.screen()}]")
        app.texts(named = true).forEach { println("  $it") }
        ShadowToast.getLatestToast()?.takeIf { it !== shownToast }?.let { shownToast = it; println("  (toast) ${toast() ?: ShadowToast.getTextOfLatestToast()}") }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.filter { shownNotifications.add(it) }
            .forEach { println("  (notification) ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
        app.prompt()?.let { println("  (the system asks for ${it.joinToString()}: allow | deny)") }
        app.picking()?.let { println("  ($it waits: pick <file> | contact <name> <phone>)") }
    }
}

fun main() {
    val result = JUnitCore.runClasses(StartSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
