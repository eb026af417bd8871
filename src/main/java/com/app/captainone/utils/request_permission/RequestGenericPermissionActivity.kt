/*
 * Asks for one runtime permission, passed in by start() as "extra_permission", or RECORD_AUDIO if
 * none is given. The request goes out from initializeComponents and again on every onStart through
 * getStorageAccess, and the activity finishes once the permission is held. If the result for
 * request code 3001 comes back without the grant, StoragePermissionDialog is shown. Its callback,
 * through onPermissionDialogClicked, either opens this app's system settings page or just
 * dismisses the dialog. The visible message screen also lets the user retry with OK or leave with
 * the negative button.
 */
package com.app.captainone.utils.request_permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.R
import com.app.captainone.databinding.ActivityRequestGenericPermissionBinding
import com.app.captainone.listeners.OnPermissionDialogListener
import com.app.captainone.utils.PermissionUtils
import com.app.captainone.utils.request_permission.sheet.StoragePermissionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestGenericPermissionActivity : Hilt_RequestGenericPermissionActivity<ActivityRequestGenericPermissionBinding>(), OnPermissionDialogListener<String> {

    /**
     * There is one lazily created dialog, so the isAdded checks test the same instance and it is
     * never shown twice at once.
     */
    private val mPermission by lazy { StoragePermissionDialog(this) }

    /**
     * This is read lazily because the launching intent is not ready while the activity is being
     * constructed.
     */
    private val mPermissionExtra: String by lazy { this?.intent?.extras?.getString("extra_permission") ?: Manifest.permission.RECORD_AUDIO }

    override val bindingInflater: (android.view.LayoutInflater) -> ActivityRequestGenericPermissionBinding = ActivityRequestGenericPermissionBinding::inflate

    override fun initializeComponents() {
        // onStart also calls getStorageAccess, so a second request with the same code can follow
        // right after this one.
        requestPermissions(arrayOf(mPermissionExtra), 3001)
        val msg = getString(R.string.app_name) + " " + resources.getString(R.string.want_to_access_files_video_image)
        binding!!.locMessageText.text = msg
        binding!!.locOkButton.setOnClickListener { getStorageAccess() }
        binding!!.locNegativeButton.setOnClickListener { finish() }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a non-empty result for request code 3001 is handled; an empty result means the
        // request was interrupted, and any other result is left to the superclass.
        if (requestCode == 3001 && grantResults.isNotEmpty()) {
            if (PermissionUtils.hasPermissions(this, arrayOf(mPermissionExtra))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.hasPermissions(this, arrayOf(mPermissionExtra))) {
                        if (!mPermission.isAdded) {
                            mPermission.show(supportFragmentManager, "tag")
                        }
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                // A denied result shows the dialog, guarded so a repeated result does not add it
                // again.
                if (!mPermission.isAdded) {
                    mPermission.show(supportFragmentManager, "tag")
                }
            }
        }
    }

    /**
     * Once the permission is held, this finishes on every SDK level; otherwise it asks again with
     * code 3001.
     */
    private fun getStorageAccess() {
        if (PermissionUtils.hasPermissions(this, arrayOf(mPermissionExtra))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.hasPermissions(this, arrayOf(mPermissionExtra))) {
                    requestPermissions(arrayOf(mPermissionExtra), 3001)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            requestPermissions(arrayOf(mPermissionExtra), 3001)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the activity becomes visible, for example on return from the
        // settings screen, so a permission granted there closes the activity.
        getStorageAccess()
    }

    override fun onPermissionDialogClicked(data: String) {
        if (data == "setting") {
            // This opens the app-details page for this package, where the user can grant the
            // permission by hand, and the dialog is dismissed once that page is launched.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            mPermission.dismiss()
        } else if (data == "cancel") {
            mPermission.dismiss()
        }
    }

    companion object {
        /**
         * This sets the extra that mPermissionExtra reads; the caller's activity starts this one
         * without waiting for a result.
         */
        fun start(act: AppCompatActivity, permission:String) {
            val intent = Intent(act, RequestGenericPermissionActivity::class.java)
            intent.putExtra("extra_permission", permission)
            act.startActivity(intent)
        }
    }
}
