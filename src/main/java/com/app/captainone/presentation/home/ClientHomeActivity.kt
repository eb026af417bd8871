/*
 * Hosts the client home screen and wires up notification permission, the in-app update helper and
 * two flows from the view models. initializeComponents builds the update helper, registers the
 * permission launcher, then checks the permission and starts the observers, in that order. Errors
 * from ClientHomeViewModel go to CommonUtil with a retry hook, and any checkLogin emission from
 * PagesViewModel opens the authorization screen. The lifecycle overrides forward resume, destroy
 * and activity results to the update helper.
 */
package com.app.captainone.presentation.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.databinding.ActivityClientHomeBinding
import com.app.captainone.presentation.aboutApp.PagesViewModel
import com.app.captainone.presentation.auth.ClientAuthorizationActivity
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.app_update.ApplicationUpdateHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ClientHomeActivity : Hilt_ClientHomeActivity<ActivityClientHomeBinding>() {

    /**
     * Assigned in initializeComponents just before checkNotificationPermission reads it; reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>


    //================================================================================
    //region Variables
    //================================================================================

    private var inAppUpdate: ApplicationUpdateHelper? = null

    /**
     * Kept internal rather than private, so code outside this class in the same module can reach
     * the home view model.
     */
    internal val viewModel: ClientHomeViewModel by viewModels()
    /**
     * Used here only as the source of the checkLogin flow.
     */
    private val pageModel: PagesViewModel by viewModels()


    //endregion


    //================================================================================
    //region Semi annotations
    //================================================================================
    override val bindingInflater: (LayoutInflater) -> ActivityClientHomeBinding =
        ActivityClientHomeBinding::inflate

    /**
     * Order matters: the launcher must exist before checkNotificationPermission can launch it. The
     * update helper is also created here, and until then the lifecycle overrides skip it through
     * their ?. calls.
     */
    override fun initializeComponents() {

        //===================Necessary annotations===============================

        // In app update variable
        inAppUpdate = ApplicationUpdateHelper(this, binding.flParentHome)

        // Only a refusal is handled; a grant needs no further action because nothing waits on it.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (!isGranted) handlePermissionDenied()
        }

        // Check and request notification permission
        checkNotificationPermission()

        //Observer states observers
        observeAllErrors()
        observeLoginScreen()
    }



    //========================= Necessary observer=======================================

    private fun checkNotificationPermission() {
        // Check if the notification permission is already granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted
            Log.i("Permission", "Notification permission already granted.")
        } else {
            // Check if we should show an explanation to the user (optional)
            val shouldShowRationale =
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            // A true rationale means the user refused once before, so the system dialog is shown
            // again, with no custom explanation first.
            when {
                shouldShowRationale -> {
                    // Request the permission again after a previous refusal
                    Log.e("Permission", "Showing rationale for notification permission.")
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED -> {
                    // Directly request the permission if rationale isn't necessary
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                else -> {
                    Log.e("Permission", "Permission denied with 'Don't ask again'.")
                    // Direct the user to the settings if permission is permanently denied
                    handlePermissionDenied()
                }
            }
        }
    }

    /**
     * Runs both when the request is refused and from the else branch above. Below API 26 it does
     * nothing, since the notification-settings action used here exists only from that level.
     */
    private fun handlePermissionDenied() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package extra makes the settings screen open on this app's notification page
            // rather than the general list.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            // The positive button leaves the app for system settings and the negative one only
            // dismisses. Neither choice reports back to this activity.
            AlertDialog.Builder(
                this,
                R.style.myDateDialogTheme
            )
                .setTitle(getString(R.string.permission_needed))
                .setMessage(
                    getString(R.string.this_app_requires_notification_permission_to_send_you_updates_would_you_like_to_grant_the_permission)
                )
                .setPositiveButton(getString(R.string.grant_permission)) { _, _ ->
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * observe all errors state
     *
     */
    private fun observeAllErrors() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED.
        // collectLatest cancels the handling of an earlier error when a newer one arrives.
        lifecycleScope.launchWhenCreated {
            viewModel.error.collectLatest {
                CommonUtil.handleAllKindOfExceptions(this@ClientHomeActivity, it) {
                    // The retry hook sends RetryRequest back to the same view model whose error
                    // flow triggered it.
                    viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
    }

    private fun observeLoginScreen() {
        lifecycleScope.launchWhenCreated {
            // The emitted value is ignored, so every emission opens the authorization screen. This
            // activity is not finished here and stays on the back stack.
            pageModel.checkLogin.collectLatest {
                ClientAuthorizationActivity.start(this@ClientHomeActivity)
            }
        }
    }

    //endregion


    //================================================================================
    //region Activity Life Cycles
    //================================================================================

    override fun onPause() {
        super.onPause()
        // The suppression only silences the deprecation warning. The call sets the slide animation
        // used when this activity is paused by a transition.
        @Suppress("DEPRECATION")
        overridePendingTransition(
            R.anim.slide_top_bottom, R.anim.no_animation
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the update helper can react to the result of its own update
        // request.
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Lets the update helper re-check its state each time the screen returns to the
        // foreground.
        inAppUpdate?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after super so the helper can release what it holds when the activity goes
        // away.
        inAppUpdate?.onDestroy()
    }

    //endregion

    //================================================================================
    //region DATA STRUCTURES
    //================================================================================

    companion object {
        /**
         * this function use for navigation of this activity for every other activity
         *
         * @param act current activity
         */

        fun start(act: AppCompatActivity) {
            // Plain intent with no extras or flags, so the calling activity stays on the back
            // stack unless it finishes itself.
            act.startActivity(Intent(act, ClientHomeActivity::class.java))
        }
    }

    //endregion
}
