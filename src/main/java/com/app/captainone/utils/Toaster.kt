/*
 * Shows the app's own toasts: success, error and normal (warning) layouts with a message, at the
 * gravity and offset given by setGravity.
 */
package com.app.captainone.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.app.captainone.databinding.FailedCustomeToastBinding
import com.app.captainone.databinding.SuccessCustomeToastBinding
import com.app.captainone.databinding.WarningCustomeToastBinding

/**
 * One instance keeps the placement from its last setGravity call and applies it to every toast it
 * shows.
 */
class Toaster(private val context: Context) {
    /**
     * Until setGravity is called, toasts appear at the bottom with no offset.
     */
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    /**
     * Affects only toasts shown after this call.
     */
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /**
     * Each call inflates a fresh layout with no parent and puts the message in its text view.
     */
    fun makeSuccessToast(msg: String) = show(
        SuccessCustomeToastBinding.inflate(LayoutInflater.from(context)).apply { tvToastMessage2.text = msg }.root
    )

    fun makeErrorToast(msg: String) = show(
        FailedCustomeToastBinding.inflate(LayoutInflater.from(context)).apply { tvToastMessage2.text = msg }.root
    )

    fun makeNormalToast(msg: String) = show(
        WarningCustomeToastBinding.inflate(LayoutInflater.from(context)).apply { tvToastMessage2.text = msg }.root
    )

    /**
     * Every toast is long and uses the custom view at the stored gravity and offsets.
     */
    private fun show(view: View) {
        Toast(context).apply {
            duration = Toast.LENGTH_LONG
            setGravity(gravity, xOffset, yOffset)
            this.view = view
        }.show()
    }
}
