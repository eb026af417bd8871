/*
 * The small ProgressButton, on its own layout: shows the text of its ProgressButton attributes
 * and runs the block given to setClickListener on a tap.
 */
package com.app.captainone.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.app.captainone.R
import com.app.captainone.databinding.ProgressButtonLayoutSmallBinding

class ProgressButtonSmall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ProgressButtonLayoutSmallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressButton).apply {
            binding.btnClickButton.text = buttonText(context, attrs)
            recycle()
        }
        binding.btnProgressBar.visibility = View.GONE
    }

    fun setClickListener(listener: () -> Unit) {
        binding.btnClickButton.setOnClickListener { listener() }
    }
}
