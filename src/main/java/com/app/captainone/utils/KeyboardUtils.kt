/*
 * Shows and hides the soft keyboard.
 */
package com.app.captainone.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun showSoftInput(view: View, context: Context) {
        // Focus comes first because the input method is shown for the focused view.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(activity: Activity) {
        // With no focused view, a new View is used so the call still has a view to take a window
        // token from.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Does nothing when the context is not an Activity, such as an application context.
     */
    fun hideForEver(context: Context) {
        (context as? Activity)?.let { hideSoftInput(it) }
    }
}
