/*
 * Gives subclass fragments a view binding and a location flow that checks permission, makes sure
 * GPS is on, then asks a GeneralLocation tracker for the last known position and passes the result
 * to the subclass's mListener. getCurrentLocationWithPermission is the entry point: it requests
 * permission, prompts GpsUtils to turn GPS on, or fetches a fix. The answers come back through
 * onRequestPermissionsResult, onActivityResult, gpsStatus and onCurrentLocationUpdate, and each of
 * them either re-enters that flow or reports to mListener. It also colours the status and
 * navigation bars and picks light or dark bar icons from the stored night-mode flag.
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
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.viewbinding.ViewBinding
import com.app.captainone.base.gps.GeneralLocation
import com.app.captainone.base.gps.GpsUtils
import com.app.captainone.base.gps.LocationUpdateListener
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.dialog.LocationPermissionDialog
import com.app.captainone.utils.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

abstract class ParentLocationFragment<T : ViewBinding> : Fragment(), LocationUpdateListener,
    GpsUtils.onGpsListener {

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager
    private var _binding: ViewBinding? = null
    /**
     * Non-null view of _binding, which holds a value only from onCreateView until onDestroyView,
     * so it may be read only within that span.
     */
    val binding: T
        get() = _binding as T
    /**
     * The subclass supplies a generated one-argument inflate function, and onCreateView calls it
     * with just the inflater, so the root is built without a parent.
     */
    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding

    /**
     * Resolved from the host activity on first use; every GPS check in this class calls
     * isProviderEnabled(GPS_PROVIDER) on it.
     */
    private val locationManager: LocationManager by lazy {
        (if (activity != null) activity?.getSystemService(Context.LOCATION_SERVICE) else null) as LocationManager
    }
    /**
     * Built on first use with this fragment as its LocationUpdateListener, so its callbacks land
     * in the override methods below; it calls requireContext, so the fragment must be attached at
     * that moment.
     */
    private val locationTracker: GeneralLocation by lazy {
        GeneralLocation(requireContext(), this)
    }
    /**
     * Subclasses supply the receiver of every location outcome: the first argument says whether
     * GPS is on, and the second is the position or null.
     */
    protected abstract val mListener: OnGettingLocationResult
    /**
     * A single reused instance, which lets the isAdded check in onRequestPermissionsResult stop it
     * from being shown twice.
     */
    private val mPermissionDialog: LocationPermissionDialog by lazy {
        LocationPermissionDialog()
    }

    /**
     * Sets both bars to the colour resource but leaves system UI flags and icon appearance alone,
     * unlike changeStatusBarColor.
     */
    fun changeStatusBarColorOnly(color: Int) {
        requireActivity().apply {
            this.window.statusBarColor = ContextCompat.getColor(requireContext(), color)
            this.window.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ChangeBounds animates shared elements from their previous bounds into this layout.
        sharedElementEnterTransition = ChangeBounds()
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned from the fragment's context before initializeComponents runs, so subclass setup
        // and changeStatusBarColor can use it.
        mSharedPrefManager = SharedPrefManager(requireContext())

        initializeComponents(view)
    }

    /**
     * Subclass setup hook, called on every view creation once the binding and preferences are
     * ready.
     */
    protected abstract fun initializeComponents(view: View)

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no reference to the destroyed view tree; binding must not
        // be read after this point.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Stops tracker callbacks whenever the fragment stops; nothing resumes them until the
        // location flow is entered again.
        locationTracker.onDestroyCallbackLocation()
    }

    fun stopLocationTracker() {
        locationTracker.onDestroyCallbackLocation()
    }

    /**
     * Unlike getCurrentLocation, it asks for the last known position without first checking the
     * GPS provider.
     */
    private fun startLocationTracker() {
        locationTracker.apply {
            getLastKnownLocation()
        }
    }

    /**
     * Handles the results of GPS-enable prompts, and only RESULT_OK is acted on. For codes 102,
     * 103 and 104 the whole permission flow reruns if GPS is now on, and otherwise GpsUtils
     * prompts again. Any other code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val isGPSEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            when (requestCode) {
                GpsUtils.GPS_REQUEST -> if (isGPSEnabled) {
                    getCurrentLocationWithPermission("From OnActivity Result")
                } else GpsUtils(requireActivity()).turnGPSOn(this
                )
                103, 104 -> if (isGPSEnabled) {
                    getCurrentLocationWithPermission("Activity Result OK")
                } else GpsUtils(requireActivity())
                    .turnGPSOn(this)
            }
        }
    }

    /**
     * A fix is requested only while the GPS provider is enabled; otherwise the call does nothing.
     */
    private fun getCurrentLocation() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            locationTracker.getLastKnownLocation()
    }

    /**
     * Has three outcomes. Without permission, it requests it with code 3001 and waits for
     * onRequestPermissionsResult. With permission but GPS off, it prompts for GPS and starts the
     * tracker. With both, it calls getCurrentLocation. fromWhere only labels the debug log.
     */
    fun getCurrentLocationWithPermission(fromWhere: String) {
        Log.d("LocationIssue", "getCurrentLocationWithPermission: >>> $fromWhere")
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!PermissionUtils.hasPermissions(
                requireContext(),
                PermissionUtils.GPS_PERMISSION
            )
        ) {

            requestPermissions(
                PermissionUtils.GPS_PERMISSION,
                3001
            )
        } else if (!isGPSEnabled && PermissionUtils.hasPermissions(
                requireContext(),
                PermissionUtils.GPS_PERMISSION
            )
        ) {
            // GPS is off here, so the tracker is started directly to skip the provider check in
            // getCurrentLocation.
            GpsUtils(requireActivity()).turnGPSOn(this)
            startLocationTracker()
        } else getCurrentLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3001 matches the code passed to requestPermissions in getCurrentLocationWithPermission;
        // other codes are left to super.
        if (requestCode == 3001) {
            val isGPSEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Nothing below runs unless PermissionUtils.isSdkAbove accepts LOLLIPOP_MR1.
            if (PermissionUtils.isSdkAbove(Build.VERSION_CODES.LOLLIPOP_MR1)) {
                // With permission still missing, the dialog appears when
                // shouldShowRequestPermissionRationale returns false for either fine or coarse
                // location.
                if (!PermissionUtils.hasPermissions(
                        requireContext(),
                        PermissionUtils.GPS_PERMISSION
                    )
                ) { // if there is no permissions
                    //if user denied permission show the permission dialog
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // Guards against adding the same dialog instance again while it is already
                        // attached.
                        if (!mPermissionDialog.isAdded)
                            mPermissionDialog.show(childFragmentManager, "tag")
                    }
                } else { //here if user give permissions
                    // With permission granted, it fetches directly when GPS is on, and otherwise
                    // starts the tracker and then prompts for GPS.
                    if (isGPSEnabled) {
                        getCurrentLocation()
                    } else {
                        startLocationTracker()
                        GpsUtils(requireActivity()).turnGPSOn(this)
                    }
                }
            }
        }
    }

    /**
     * When isGps is false the position is dropped and the user is prompted for GPS; otherwise the
     * position goes to mListener with both flags true.
     */
    override fun onCurrentLocationUpdate(current: LatLng?, isGps: Boolean) {
        if (!isGps)
            GpsUtils(requireActivity()).turnGPSOn(this)
        else
            mListener.onGettingLocationResult(true, current, true)
    }

    /**
     * Address updates are ignored here.
     */
    override fun onGettingAddressUpdate(city: String?, address: String) {

    }

    /**
     * GpsUtils result callback. When GPS turns on, it reruns the flow and at once reports true
     * with a null position; the position itself, if any, arrives through onCurrentLocationUpdate.
     * When GPS stays off, it reports false with null.
     */
    override fun gpsStatus(isGPSEnable: Boolean) {
        Log.d("LocationResult", "gpsStatus: >>> $isGPSEnable")
        if (isGPSEnable) {
            getCurrentLocationWithPermission("From gpsStatus")
            mListener.onGettingLocationResult(true, null, true)
        } else {
            mListener.onGettingLocationResult(false, null, true)
        }
    }

    /**
     * With fullScreen, content is laid out behind the status bar. Otherwise the layout is stable
     * and not fullscreen, with the fullscreen, translucent and no-limits flags cleared. Both paths
     * then apply the bar colour.
     */
    fun changeStatusBarColor(
        color: Int,
        statusBarInsideColor: Boolean,
        fullScreen: Boolean = false
    ) {
        requireActivity().apply {
            if (fullScreen) {
                this.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            } else {
                this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                this.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            this.window.statusBarColor = ContextCompat.getColor(requireContext(), color)
            this.window.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        }
        // Icon appearance follows the stored nightMode flag, so this must run after onViewCreated
        // has set mSharedPrefManager.
        if (!mSharedPrefManager.nightMode) setLightMode() else setNightMode()
    }

    /**
     * Gives light bars dark icons. On R and later, only the status bar appearance bit is set
     * through insetsController. On O and later, the navigation bar gets dark icons too.
     */
    private fun setLightMode() {
        requireActivity().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                this.window.decorView.systemUiVisibility = this.window.decorView.systemUiVisibility or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * On R and later, the mask limits the change to the light-status-bar bit and the value 0
     * clears it. Older versions clear the light bar flags from systemUiVisibility.
     */
    private fun setNightMode() {
        requireActivity().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.window.insetsController?.setSystemBarsAppearance(
                    0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                this.window.decorView.systemUiVisibility = this.window.decorView.systemUiVisibility and
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
            }
        }
    }

}
