/*
 * Checks Google Play for a newer version when constructed, asks the user through a custom dialog,
 * and starts an in-app update flow only if they confirm. The host activity must forward onResume,
 * onStop and onDestroy to this object. The object stays registered as an install-state listener
 * from construction until onDestroy. mAlert holds the current dialog and currentType holds the
 * type of the last confirmed flow, which onResume reads. The context must be an Activity, and for
 * the yes action an AppCompatActivity, because both are cast at use.
 */
package com.app.captainone.utils.app_update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.app.captainone.R
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.utils.MyAppsFlyer
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class ApplicationUpdateHelper(
    val activity: Context,
    private val parentView: View
) : InstallStateUpdatedListener {

    /**
     * Holds only the most recently created dialog; each showYesNoDialog call replaces it, so
     * onStop and onDestroy can dismiss only that one.
     */
    private var mAlert: AlertDialog? = null

    private val mSharedPrefManager by lazy { SharedPrefManager(activity) }

    companion object {
        /**
         * Passed to startUpdateFlowForResult, so the flow's result reaches the host activity's
         * onActivityResult with this code.
         */
        const val UPDATE_REQUEST_CODE = 500
    }

    private var appUpdateManager: AppUpdateManager?
    private var currentType = AppUpdateType.IMMEDIATE

    /**
     * Checking application update available or not on play store
     */
    init {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        // appUpdateInfo is an asynchronous Task, so the availability check runs later in the
        // success listener, and a failure is only printed.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            Log.v("onAppUpdate", "UPDATE IS AVAILABLE")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
            } else {
                Log.v("onAppUpdate", "UPDATE IS NOT AVAILABLE")
            }
        }?.addOnFailureListener { exception ->
            exception.printStackTrace()
        }
        // Registered right after the query so that onStateUpdate receives install progress until
        // onDestroy unregisters it.
        appUpdateManager?.registerListener(this)
    }


    /**
     * @param updateInfo: AppUpdateInfo,
     * @param type: AppUpdateType
     * Start application update with specified AppUpdateType
     */
    private fun startUpdate(updateInfo: AppUpdateInfo, type: Int) {
        // The dialog only gates the flow; No just closes it, and no new prompt appears until
        // onResume finds an update already in progress.
        showYesNoDialog(
            activity, R.layout.dialog_confirm_update,
            activity.getString(R.string.new_version),
            activity.getString(R.string.our_partner_new_version_available),
            yesAction = {
                appUpdateManager?.startUpdateFlowForResult(
                    updateInfo,
                    type,
                    activity as AppCompatActivity,
                    UPDATE_REQUEST_CODE
                )

                currentType = type

                MyAppsFlyer.sendEvent(
                    activity,
                    "af_update",
                    mSharedPrefManager.userData, ""
                )
            }
        )
    }

    private fun showYesNoDialog(
        context: Context, integer: Int = R.layout.dialog_confirm_update,
        titleText: String, message: String, yesTitle: String? = null,
        noTitle: String? = null,
        yesAction: () -> Unit
    ) {

        val builder = AlertDialog.Builder(context)
        // The cast throws ClassCastException if the helper was built with a non-Activity context.
        val inflater = (context as Activity).layoutInflater

        val dialogView = inflater.inflate(integer, null)
        val btnYes = dialogView?.findViewById<AppCompatButton>(R.id.btnYes)
        // btnNo, tvTitle and tvDescription are used without null checks, so the inflated layout
        // must contain these ids.
        val btnNo = dialogView.findViewById<AppCompatButton>(R.id.btnNo)
        if (yesTitle != null && noTitle != null)
            btnYes?.text = context.getString(R.string.cancel)


        val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDescription = dialogView.findViewById<AppCompatTextView>(R.id.tv_description)
        tvTitle.text = titleText
        tvDescription.text = message

        builder.setView(dialogView)
        mAlert = builder.create()
        mAlert?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        mAlert?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // An exception from show() is only printed; the button listeners are still attached
        // afterwards.
        try {
            mAlert?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both buttons dismiss the dialog before anything else, so it is closed by the time the
        // update flow opens.
        btnYes?.setOnClickListener {

            mAlert?.dismiss()
            yesAction.invoke()
        }

        btnNo.setOnClickListener {
            mAlert?.dismiss()
        }

    }

    /**
     * Resume method to check flexible update is ready for the restart
     */
    fun onResume() {
        // Queries the info again on every resume. For example, with currentType IMMEDIATE and
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, the user is prompted again to resume the
        // unfinished flow.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (currentType == AppUpdateType.FLEXIBLE) {
                // Flexible update state
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {

                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }

            }
        }
    }

    fun onStop() {
        // Dismisses the dialog only while it is showing.
        if (mAlert != null && mAlert!!.isShowing)
            mAlert?.dismiss()
    }

    /**
     * Showing snack bar to restart application when flexible update is downloaded
     */
    private fun flexibleUpdateDownloadCompleted() {
        // LENGTH_INDEFINITE keeps the bar until its action is tapped; completeUpdate then installs
        // the downloaded update.
        val snackbar = Snackbar.make(
            parentView,
            activity.getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(activity.getString(R.string.restart)) {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Clearing all references
     */
    fun onDestroy() {
        mAlert?.dismiss()

        // Pairs with registerListener in init so that no install callbacks reach this object after
        // destruction.
        appUpdateManager?.unregisterListener(this)

    }


    /**
     * @param requestCode: Int get request code from onActivityResult
     * @param resultCode: Int get result code from onActivityResult
     * @param data: Intent? get the result data
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * @param state: InstallState shows the restart prompt once the update is downloaded
     */
    override fun onStateUpdate(state: InstallState) {
        // Shows the same restart bar as the onResume path, but here it is driven by live install
        // callbacks.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }
}
