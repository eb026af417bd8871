/*
 * The start command: boots the app in Robolectric from its launcher activity against the stand-in
 * backend, then takes lines on stdin (tap <view id>, type <view id> <text>, back, shot <file.png>,
 * quit) and prints the foreground screen and its visible texts after each.
 */
package com.app.captainone

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartSession {
    @Test
    fun run() {
        val app = AppDriver().launch()
        show(app)
        while (true) {
            val words = (readLine() ?: return).trim().split(" ", limit = 3)
            runCatching {
                when (words[0]) {
                    "tap" -> app.tap(words[1])
                    "type" -> app.type(words[1], words.getOrElse(2) { "" })
                    "back" -> app.back()
                    "shot" -> app.shot(File(words[1]))
                    "quit" -> return
                    else -> app.settle()
                }
            }.onFailure { println("! ${it.message}") }
            show(app)
        }
    }

    private fun show(app: AppDriver) {
        println("[${app.screen()}]")
        app.texts().forEach { println("  $it") }
    }
}

fun main() {
    val result = JUnitCore.runClasses(StartSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
