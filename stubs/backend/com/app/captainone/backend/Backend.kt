/*
 * Stand-in for the app's backend as a whole: starts the REST server (with the Google web APIs) on
 * http://127.0.0.1:80, the Socket.IO server on port 3011 (Urls.socketPort) and the stand-in drivers'
 * clock, all in this process. Tests call Backend.start()/stop(); `main` runs it from the README's
 * command until the process is killed.
 *
 * Under Robolectric the caller's copy of this class lives in a sandbox's class loader, and each
 * sandbox would load its own copy (and a second server on the same ports): start/stop/code hand
 * over to the copy that the JVM's system class loader holds, when it holds one, so one server
 * serves the whole JVM outside the sandboxes. (Without that copy it runs in the sandbox, which
 * works too.)
 */
package com.app.captainone.backend

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object Backend {
    /** Another loopback address (-Dbackend.host=127.0.0.2) lets two runs on one machine keep apart. */
    val HOST: String = System.getProperty("backend.host", "127.0.0.1")
    const val PORT = 80
    const val SOCKET_PORT = 3011
    val BASE_URL = "http://$HOST"
    val startedAt = System.currentTimeMillis()

    private var http: HttpServer? = null
    private var clock: ScheduledExecutorService? = null

    @JvmStatic
    fun start() {
        twin()?.let { it.getMethod("start").invoke(null); return }
        synchronized(this) {
            if (http != null) return
            val router = Router()
            Accounts.register(router)
            General.register(router)
            Addresses.register(router)
            Orders.register(router)
            Chats.register(router)
            Money.register(router)
            Google.register(router)
            http = HttpServer.create(InetSocketAddress(HOST, PORT), 50).apply {
                createContext("/") { ex -> ex.use { router.handle(it) } }
                executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "backend-http").apply { isDaemon = true } }
                start()
            }
            Sockets.start()
            clock = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-drivers").apply { isDaemon = true } }.apply {
                scheduleAtFixedRate({ runCatching { Drivers.tick() }.onFailure { it.printStackTrace() } }, 1, 1, TimeUnit.SECONDS)
            }
            println("[backend] REST on $BASE_URL:$PORT, Socket.IO on $BASE_URL:$SOCKET_PORT")
        }
    }

    @JvmStatic
    fun stop() {
        twin()?.let { it.getMethod("stop").invoke(null); return }
        synchronized(this) {
            clock?.shutdownNow(); clock = null
            Sockets.stop()
            http?.stop(0); http = null
        }
    }

    /** The code last sent to a phone (what the user would read in the SMS), for tests typing it in. */
    @JvmStatic
    fun code(phoneCode: String, phone: String): String? {
        twin()?.let { return it.getMethod("code", String::class.java, String::class.java).invoke(null, phoneCode, phone) as String? }
        return synchronized(Store) { Store.codes[Store.phoneKey(phoneCode, phone)] }
    }

    /** This class as the system class loader holds it, when the caller's copy is another one. */
    private fun twin(): Class<*>? {
        val system = ClassLoader.getSystemClassLoader()
        if (javaClass.classLoader === system) return null
        return runCatching { system.loadClass(javaClass.name) }.getOrNull()?.takeIf { it !== javaClass }
    }

    /** Runs a stand-in's reaction a little later, on the drivers' clock. */
    fun later(ms: Long, block: () -> Unit) {
        clock?.schedule({ runCatching(block).onFailure { it.printStackTrace() } }, ms, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}
