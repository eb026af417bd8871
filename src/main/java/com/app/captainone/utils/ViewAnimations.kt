/*
 * Small view helpers: name and greeting checks, and the slide and pulse animations the screens
 * use, plus the slide-in navigation options.
 */
package com.app.captainone.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.navigation.NavOptions
import com.app.captainone.R
import java.util.Calendar

/** True when the text holds only letters (Arabic or Latin) and spaces. */
fun String.checkAnyName(): Boolean = matches("^[\\p{L} ]+$".toRegex())

/** Shows the greeting for the current hour. */
fun TextView.getGreetingMessage(context: Context) {
    text = context.getString(
        when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> R.string.good_morning
            in 12..16 -> R.string.good_afternoon
            in 17..20 -> R.string.good_evening
            else -> R.string.good_night
        }
    )
}

fun View.slideUp(duration: Long) {
    visibility = View.VISIBLE
    animate().translationY(0f).setDuration(duration).start()
}

fun View.slideDown(duration: Long) {
    animate().translationY(height.toFloat()).setDuration(duration).start()
}

/** Shows the view with the slide-left-right animation. */
fun slideLeftRight(view: View, context: Context) {
    view.visibility = View.VISIBLE
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_left_right_scale))
}

/** Navigation options that slide the next screen in. */
fun slideLeftRight(): NavOptions = NavOptions.Builder()
    .setEnterAnim(R.anim.slide_left_right_scale)
    .setPopEnterAnim(R.anim.no_animation)
    .build()

/** Pulses the view's scale for as long as it is shown. */
fun startPulseEffect(view: View) {
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f)
    ).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }.start()
}
