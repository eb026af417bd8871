/*
 * A row of star images showing a score out of maxStars; a tap on a star sets the score unless the
 * bar is only for display. Star drawables, padding, start score and half-star steps come from the
 * CustomRatingBar attributes.
 */
package com.app.captainone.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.captainone.R
import kotlin.math.ceil

class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val maxStars: Int
    private val starOn: Int
    private val starOff: Int
    private val starHalf: Int
    private val halfStars: Boolean

    /**
     * Every assignment is clamped and then redrawn: with maxStars 5, a value of 7 becomes 5 and -1
     * becomes 0.
     */
    var score: Float = 0f
        set(value) {
            field = value.coerceIn(0f, maxStars.toFloat())
            drawStars()
        }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar)
        maxStars = a.getInt(R.styleable.CustomRatingBar_maxStars, 5)
        starOn = a.getResourceId(R.styleable.CustomRatingBar_starOn, android.R.drawable.btn_star_big_on)
        starOff = a.getResourceId(R.styleable.CustomRatingBar_starOff, android.R.drawable.btn_star_big_off)
        // Without a starHalf attribute, a half step is drawn with the full-star image.
        starHalf = a.getResourceId(R.styleable.CustomRatingBar_starHalf, starOn)
        halfStars = a.getBoolean(R.styleable.CustomRatingBar_halfStars, false)
        val padding = a.getDimensionPixelSize(R.styleable.CustomRatingBar_starPadding, 0)
        val onlyForDisplay = a.getBoolean(R.styleable.CustomRatingBar_onlyForDisplay, false)
        val stars = a.getFloat(R.styleable.CustomRatingBar_stars, 0f)
        a.recycle()
        for (i in 1..maxStars) {
            addView(ImageView(context).apply {
                setPadding(padding, padding, padding, padding)
                // i is captured separately for each star, so tapping the third star sets the score
                // to 3.
                if (!onlyForDisplay) setOnClickListener { score = i.toFloat() }
            })
        }
        // Assigning through the setter clamps the start value and draws it; this must come after
        // the loop, because drawStars paints the children that already exist.
        score = stars
    }

    private fun drawStars() {
        // Without halfStars a fraction rounds up, so 2.3 shows three full stars; with halfStars,
        // 2.3 shows two full stars, a half third and two empty ones.
        val shown = if (halfStars) score else ceil(score)
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                when {
                    // Trace for shown 3.5: i=2 gives on (3.5 ≥ 3), i=3 gives half (3.5 < 4 but >
                    // 3), i=4 gives off.
                    shown >= i + 1 -> starOn
                    shown > i -> starHalf
                    else -> starOff
                }
            )
        }
    }
}
