/*
 * Stand-in for the app's backend as a whole: starts the REST server (with the Google web APIs) on
 * http://127.0.0.1:80, the Socket.IO server on port 3011 (Urls.socketPort) and the stand-in drivers'
 * clock, all in this process. Tests call Backend.start()/stop(); `main` runs it from the README's
 * command until the process is killed.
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
        synchronized(this) {
            clock?.shutdownNow(); clock = null
            Sockets.stop()
            http?.stop(0); http = null
        }
    }

    /** The code last sent to a phone (what the user would read in the SMS), for tests typing it in. */
    @JvmStatic
    fun code(phoneCode: String, phone: String): String? {
        return synchronized(Store) { Store.codes[Store.phoneKey(phoneCode, phone)] }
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
