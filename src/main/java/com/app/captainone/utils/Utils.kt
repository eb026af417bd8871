/*
 * Builds and shows custom-layout AlertDialogs and wires their buttons or switch to caller-supplied
 * callbacks. Every builder inflates a layout from the given Activity, sets a transparent window
 * background and the DialogAnimation style on the created dialog, and then shows it. Dismissal
 * happens inside the click handlers, before the callback runs. In the version-mismatch dialog,
 * every way out ends by finishing the whole task.
 */
package com.app.captainone.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.app.captainone.R

object Utils {


    @SuppressLint("InflateParams")
    fun showNotificationSettingDialog(
        context: Context,
        allowAction: () -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(context)

        val layout = (context as Activity).layoutInflater
        val dialogView = layout.inflate(R.layout.dialog_notification_settings, null)

        val scAllowNotifications = dialogView.findViewById<SwitchCompat>(R.id.scAllowNotifications)

        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // Any change to the switch, on or off, runs allowAction and closes the dialog; isChecked
        // is only logged.
        scAllowNotifications.setOnCheckedChangeListener { _, isChecked ->

            Log.v("TTTT", isChecked.toString())

            allowAction.invoke()
            alertDialog.dismiss()
        }

    }

    @SuppressLint("InflateParams")
    fun showCancelOrderDialog(
        context: Context,
        integer: Int? = R.layout.dialog_confirm_messages,
        titleText: String,
        message: String,
        yesTitle: String? = null,
        noTitle: String? = null,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(context)

        val layout = (context as Activity).layoutInflater
        val dialogView = layout.inflate(integer!!, null)

        val btnYes: AppCompatButton = dialogView.findViewById(R.id.btnYes)
        val btnNo: AppCompatButton = dialogView.findViewById(R.id.btnNo)

        // Custom button labels are applied only when both titles are given. If either one is null,
        // both buttons keep their layout text.
        yesTitle?.let {
            noTitle?.let {
                btnYes.text = yesTitle
                btnNo.text = noTitle
            }
        }
        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvTitle)
        val tvDescription: AppCompatTextView = dialogView.findViewById(R.id.tv_description)

        tvTitle.text = titleText
        tvDescription.text = message

        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // The dialog is closed before yesAction runs, so the action can open another dialog
        // without stacking on this one.
        btnYes.setOnClickListener {
            alertDialog.dismiss()
            yesAction.invoke()
        }

        // The No button closes the dialog and then runs noAction.
        btnNo.setOnClickListener {
            alertDialog.dismiss()
            noAction.invoke()
        }

    }


    @SuppressLint("InflateParams")
    fun showNotCompatibleVersion(
        context: Context,
        integer: Int? = R.layout.dialog_confirm_messages,
        titleText: String,
        message: String,
        yesTitle: String? = null,
        noTitle: String? = null,
        yesAction: () -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(context)

        val layout = (context as Activity).layoutInflater
        val dialogView = layout.inflate(integer!!, null)

        val btnYes: AppCompatButton = dialogView.findViewById(R.id.btnYes)
        val btnNo: AppCompatButton = dialogView.findViewById(R.id.btnNo)

        yesTitle?.let {
            noTitle?.let {
                btnYes.text = yesTitle
                btnNo.text = noTitle
            }
        }
        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvTitle)
        val tvDescription: AppCompatTextView = dialogView.findViewById(R.id.tv_description)

        tvTitle.text = titleText
        tvDescription.text = message

        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        btnYes.setOnClickListener {
            alertDialog.dismiss()
            yesAction.invoke()
        }
        // Dismissal by any route, including the Yes button's own dismiss or a back press, calls
        // finishAffinity. Because of this, yesAction runs in an Activity that is about to finish.
        alertDialog.setOnDismissListener {
            (context as Activity).finishAffinity()
        }

        // The No button finishes the task directly, without dismissing first.
        btnNo.setOnClickListener {
            (context as Activity).finishAffinity()
        }

    }

    @SuppressLint("InflateParams")
    fun showConfirmScheduleTripDialog(
        context: Activity,
        orderDate: String,
        startLocation: String,
        endLocation: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(context)

        val layout = context.layoutInflater
        val dialogView = layout.inflate(R.layout.dialog_confirm_schedule, null)

        val btnYes: AppCompatButton = dialogView.findViewById(R.id.btnYes)
        val btnNo: AppCompatButton = dialogView.findViewById(R.id.btnNo)

        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvScheduledTripAt)
        val tvStartAddress: AppCompatTextView = dialogView.findViewById(R.id.tvDoneFromAddress)
        val tvEndAddress: AppCompatTextView = dialogView.findViewById(R.id.tvDoneToAddress)

        // The localized prefix and orderDate are joined without a separator, so any spacing must
        // come from the string resource.
        tvTitle.text = context.getString(R.string.you_have_scheduled_trip_on) + orderDate
        tvStartAddress.text = startLocation
        tvEndAddress.text = endLocation

        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()

        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both listeners are attached before show(). Each button closes the dialog first and then
        // runs its own callback.
        btnYes.setOnClickListener {
            alertDialog.dismiss()
            yesAction.invoke()
        }
        btnNo.setOnClickListener {
            alertDialog.dismiss()
            noAction.invoke()
        }

        alertDialog.show()

    }

}
