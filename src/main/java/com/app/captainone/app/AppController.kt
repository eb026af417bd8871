/*
 * The Application. Hilt_AppController builds the app's object graph from it and injects its
 * preferences manager before onCreate runs. It keeps itself as instance once created, and holds
 * arrayLatLng, the map the create-order screen reads the city name from. An uncaught exception
 * opens CrashHandlerActivity in a new task and ends the crashed process.
 */
package com.app.captainone.app

import android.content.Intent
import android.os.Process
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.presentation.crash_handler.CrashHandlerActivity
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class AppController : Hilt_AppController() {

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    val arrayLatLng = HashMap<String, String>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Thread.setDefaultUncaughtExceptionHandler { _, _ ->
            startActivity(Intent(this, CrashHandlerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        lateinit var instance: AppController
    }
}
