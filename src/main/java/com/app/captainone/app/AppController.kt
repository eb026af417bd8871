/*
 * The Application. Hilt_AppController builds the app's object graph from it and injects its
 * preferences manager before onCreate runs. It keeps itself as instance once created, and holds
 * arrayLatLng, the map the create-order screen reads the city name from.
 */
package com.app.captainone.app

import com.app.captainone.base.SharedPrefManager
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
    }

    companion object {
        lateinit var instance: AppController
    }
}
