/*
 * Asks for the media and storage permissions the pickers need, on the permission message screen.
 * It asks on every onStart and finishes once they are held; a refusal shows StoragePermissionDialog,
 * whose "setting" answer opens this app's settings page. OK asks again, the negative button leaves.
 */
package com.app.captainone.utils.request_permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import com.app.captainone.R
import com.app.captainone.databinding.ActivityRequestGenericPermissionBinding
import com.app.captainone.listeners.OnPermissionDialogListener
import com.app.captainone.utils.PermissionUtils
import com.app.captainone.utils.request_permission.sheet.StoragePermissionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestStoragePermissionActivity :
    Hilt_RequestStoragePermissionActivity<ActivityRequestGenericPermissionBinding>(), OnPermissionDialogListener<String> {

    /**
     * Built once, on the first refusal, and reused; the isAdded check below keeps this one
     * instance from being shown a second time while it is already up.
     */
    private val mPermission by lazy { StoragePermissionDialog(this) }
    /**
     * Android 12 (S) and later ask for the media and location list, older versions for the
     * download list; the same array goes to both requestPermissions and hasPermissions, so what is
     * asked and what is checked always match.
     */
    private val mPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PermissionUtils.MEDIA_LOCATION_PERMISSIONS_CHECK
        else PermissionUtils.DOWNLOAD_PERMISSIONS

    override val bindingInflater: (LayoutInflater) -> ActivityRequestGenericPermissionBinding =
        ActivityRequestGenericPermissionBinding::inflate

    override fun initializeComponents() {
        binding.locMessageText.text =
            getString(R.string.app_name) + " " + getString(R.string.want_to_access_files_video_image)
        // 3001 must match the request code checked in onRequestPermissionsResult; a different code
        // here would make that callback ignore the answer.
        binding.locOkButton.setOnClickListener { requestPermissions(mPermissions, 3001) }
        binding.locNegativeButton.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the screen returns to the foreground, for example from the
        // settings page opened below, so a permission granted there closes this screen without a
        // tap.
        if (PermissionUtils.hasPermissions(this, mPermissions)) finish() else requestPermissions(mPermissions, 3001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super and ignored here.
        if (requestCode != 3001) return
        // Reads the permissions held now rather than grantResults, so every entry of mPermissions
        // must be held; a single refusal among several shows the dialog.
        if (PermissionUtils.hasPermissions(this, mPermissions)) finish()
        else if (!mPermission.isAdded) mPermission.show(supportFragmentManager, "tag")
    }

    override fun onPermissionDialogClicked(data: String) {
        // Only "setting" opens the settings page; any other answer just dismisses the dialog.
        if (data == "setting") {
            // Uri.fromParts gives "package:<this package>", which selects this app's own details
            // page.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        mPermission.dismiss()
    }
}
