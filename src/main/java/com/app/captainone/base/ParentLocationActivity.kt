/*
 * Base activity that inflates its ViewBinding in onCreate and runs a location flow: check
 * permission, make sure GPS is on, then ask GeneralLocation for the last known location. Results
 * come back through the LocationUpdateListener and GpsUtils.onGpsListener callbacks it implements
 * and are forwarded to the subclass's mListener. getCurrentLocationWithPermission is the entry
 * point. Permission answers return through onRequestPermissionsResult with code 3001, and settings
 * results return through onActivityResult. The activity also wraps its base context with the saved
 * app language and offers status-bar colouring.
 */
package com.app.captainone.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.app.captainone.base.gps.GeneralLocation
import com.app.captainone.base.gps.GpsUtils
import com.app.captainone.base.gps.LocationUpdateListener
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.dialog.LocationPermissionDialog
import com.app.captainone.utils.LocaleHelper
import com.app.captainone.utils.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

abstract class ParentLocationActivity<T : ViewBinding> : AppCompatActivity(), LocationUpdateListener,
    GpsUtils.onGpsListener {

    private var _binding: ViewBinding? = null
    val binding: T get() = _binding as T

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    protected abstract fun initializeComponents()

    /**
     * Receives every result reported here: a success flag first, a location or null second, and
     * true as the third argument in every call.
     */
    protected abstract val mListener: OnGettingLocationResult

    private val locationManager: LocationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Created lazily on first use, with this activity passed for both constructor arguments.
     */
    private val locationTracker: GeneralLocation by lazy {
        GeneralLocation(this, this)
    }

    /**
     * A single instance, so the isAdded check can stop it from being shown twice.
     */
    private val mPermissionDialog: LocationPermissionDialog by lazy {
        LocationPermissionDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        // Content is set before initializeComponents so that subclasses can reach their views
        // there.
        setContentView(_binding?.root)
        initializeComponents()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Stops location callbacks whenever the activity leaves the screen. Nothing in this class
        // restarts them on return.
        locationTracker.onDestroyCallbackLocation()
    }

    fun stopLocationTracker() {
        locationTracker.onDestroyCallbackLocation()
    }

    private fun startLocationTracker() {
        locationTracker.getLastKnownLocation()
    }

    /**
     * Only RESULT_OK is handled. For request codes 102, 103 and 104 it re-checks the GPS provider
     * and either restarts the location request or asks GpsUtils to turn GPS on again. Any other
     * result or code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // check if gps enable
                val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                when (requestCode) {
                    GpsUtils.GPS_REQUEST -> {
                        if (enabled) {
                            getCurrentLocationWithPermission("From OnActivity Result")
                        } else {
                            GpsUtils(this).turnGPSOn(this)
                        }
                    }
                    103, 104 -> if (enabled) {
                        getCurrentLocationWithPermission("Activity Result OK")
                    } else {
                        GpsUtils(this).turnGPSOn(this)
                    }
                }
            }
        }
    }

    private fun getCurrentLocation() {
        val enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (enable) {
            locationTracker.getLastKnownLocation()
        }
    }


    /**
     * fromWhere is only logged. Without permission, it requests permission with code 3001. With
     * permission but GPS off, it asks GpsUtils to enable GPS and also starts the tracker at once.
     * With both present, it fetches the last known location.
     */
    fun getCurrentLocationWithPermission(fromWhere: String) {

        Log.d("LocationIssue", "getCurrentLocationWithPermission: >>> $fromWhere")

        val enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!PermissionUtils.hasPermissions(this, PermissionUtils.GPS_PERMISSION)) {
            requestPermissions(
                PermissionUtils.GPS_PERMISSION, 3001
            )
        } else if (!enable && PermissionUtils.hasPermissions(this, PermissionUtils.GPS_PERMISSION)) {
            GpsUtils(this).turnGPSOn(this)
            startLocationTracker()
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Acts only on code 3001, and only when isSdkAbove(LOLLIPOP_MR1) returns true. If
     * permission was granted, it fetches the location when GPS is on and otherwise requests GPS.
     * If permission was denied and either rationale flag is false, which is the state after a
     * permanent denial, it shows LocationPermissionDialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3001) {
            val enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (PermissionUtils.isSdkAbove(Build.VERSION_CODES.LOLLIPOP_MR1)) {
                if (PermissionUtils.hasPermissions(
                        this, PermissionUtils.GPS_PERMISSION
                    )
                ) {
                    // good no need to tell
                    if (enable) {
                        getCurrentLocation()
                    } else {
                        GpsUtils(this).turnGPSOn(this)
                    }
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    || !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    // never ask again selected, show the permission dialog

                    if (!mPermissionDialog.isAdded) {
                        mPermissionDialog.show(supportFragmentManager, "tag")
                    }

                }
            }
        }
    }

    /**
     * When isGps is false nothing is reported and GPS is requested instead. Only a true isGps
     * forwards current to mListener, with success set to true.
     */
    override fun onCurrentLocationUpdate(current: LatLng?, isGps: Boolean) {
        if (!isGps) {
            GpsUtils(this).turnGPSOn(this)
        } else {
            mListener.onGettingLocationResult(true, current, true)
        }
    }

    /**
     * Address results are only logged and are never forwarded to mListener.
     */
    override fun onGettingAddressUpdate(city: String?, address: String) {
        Log.d(
            "LocationResult", "onGettingAddressUpdate: >>> City >>> $city Address >>> $address"
        )
    }

    /**
     * Disabled GPS reports failure with a null location. Enabled GPS restarts the request and
     * immediately reports success with a null location, so coordinates reach mListener only
     * through onCurrentLocationUpdate.
     */
    override fun gpsStatus(isGPSEnable: Boolean) {
        if (!isGPSEnable) {
            mListener.onGettingLocationResult(false, null, true)
        } else {
            getCurrentLocationWithPermission("From gpsStatus")
            mListener.onGettingLocationResult(true, null, true)

        }
    }

    /**
     * statusBarInsideColor true selects setLightMode and false selects setNightMode. The
     * fullscreen flags are added after the appearance call, so below R the icon flags are kept.
     * A non-fullscreen call leaves the window flags as they were.
     */
    fun changeStatusBarColor(
        color: Int,
        statusBarInsideColor: Boolean,
        fullScreen: Boolean = false
    ) {
        val window: Window = this.window
        window.statusBarColor = ContextCompat.getColor(this, color)
        window.navigationBarColor = ContextCompat.getColor(this, color)
        if (statusBarInsideColor) setLightMode() else setNightMode()
        if (fullScreen) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }


    /**
     * Clears the light-status-bar bit on R and later and zeroes systemUiVisibility below R, so the
     * status icons draw light.
     */
    private fun setLightMode() {
        val window: Window = this.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Sets the light-status-bar bit on R and later, which gives dark icons. Below R it writes the
     * light flags, adding the light navigation bar flag from O on.
     */
    private fun setNightMode() {
        val window: Window = this.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so it reads appLanguage from a SharedPrefManager built on newBase,
        // and the context that LocaleHelper returns becomes this activity's base context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, SharedPrefManager(newBase).appLanguage))
    }
}
