/*
 * A pulsing ripple behind its children: rb_rippleAmount circles of rb_color (filled, or rings of
 * rb_strokeWidth when rb_type is 1) grow from rb_radius to rb_scale times and fade, one after
 * another over rb_duration. startRippleAnimation starts them.
 */
package com.app.captainone.utils.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.app.captainone.R

class RippleBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * A single set holds all three animators of every ripple and starts them together; each
     * animator's own startDelay staggers the ripples.
     */
    private val animatorSet = AnimatorSet()
    private val ripples = ArrayList<View>()
    /**
     * Set only when detaching cancels a started animation, so the next attach resumes it.
     */
    private var resumeOnAttach = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground)
        val color = a.getColor(R.styleable.RippleBackground_rb_color, 0xFF0099CC.toInt())
        val strokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, 2f)
        val radius = a.getDimension(R.styleable.RippleBackground_rb_radius, 64f)
        val duration = a.getInt(R.styleable.RippleBackground_rb_duration, 3000).toLong()
        val amount = a.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6)
        val scale = a.getFloat(R.styleable.RippleBackground_rb_scale, 6f)
        // rb_type 0, the default, gives filled discs; any other value gives rings.
        val filled = a.getInt(R.styleable.RippleBackground_rb_type, 0) == 0
        a.recycle()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = if (filled) Paint.Style.FILL else Paint.Style.STROKE
            this.strokeWidth = strokeWidth
        }
        // Each ripple is a square large enough for the radius plus the stroke; with the defaults
        // that is 2 × (64 + 2) = 132 px.
        val size = (2 * (radius + strokeWidth)).toInt()
        for (i in 0 until amount) {
            val ripple = object : View(context) {
                // A ring is drawn at radius minus strokeWidth; because the stroke is centred on
                // the path, with the defaults it spans 61–63 px and stays inside the 66 px
                // half-width.
                override fun onDraw(canvas: Canvas) =
                    canvas.drawCircle(width / 2f, height / 2f, radius - if (filled) 0f else strokeWidth, paint)
            }.apply { alpha = 0f }
            addView(ripple, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT, TRUE) })
            ripples.add(ripple)
            // Starts are spread evenly over one duration: with 6 ripples and 3000 ms, the delays
            // are 0, 500, 1000, 1500, 2000 and 2500 ms. An amount of 0 skips the loop, so there is
            // no division.
            val delay = i * duration / amount
            listOf(
                ObjectAnimator.ofFloat(ripple, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(ripple, View.SCALE_Y, 1f, scale),
                ObjectAnimator.ofFloat(ripple, View.ALPHA, 1f, 0f)
            ).forEach {
                // Repeating forever, each ripple grows from 1 to scale times its size and fades
                // from 1 to 0 in every duration-long cycle.
                it.repeatCount = ValueAnimator.INFINITE
                it.startDelay = delay
                it.duration = duration
                animatorSet.play(it)
            }
        }
    }

    fun startRippleAnimation() {
        // Skipped while the set is running, so repeated calls do not restart the cycle.
        if (!animatorSet.isRunning) {
            // Opacity is raised before start; the ALPHA animators take over from there.
            ripples.forEach { it.alpha = 1f }
            animatorSet.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an animation cancelled by a detach restarts; one that was never started stays off.
        if (resumeOnAttach) {
            resumeOnAttach = false
            startRippleAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // isStarted also covers the time before the start delays run out, so a ripple still
        // waiting for its delay is cancelled and marked for resume as well.
        if (animatorSet.isStarted) {
            resumeOnAttach = true
            animatorSet.cancel()
        }
        super.onDetachedFromWindow()
    }
}
