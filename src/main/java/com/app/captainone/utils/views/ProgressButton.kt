/*
 * A button with a progress spinner: setLoading shows the spinner (with an optional text) and
 * blocks clicks until it is turned off again; setClickListener runs its block on a tap. Colours,
 * shape, text (app:text or android:text) and start state come from the ProgressButton attributes.
 */
package com.app.captainone.utils.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.app.captainone.R
import com.app.captainone.databinding.ProgressButtonLayoutBinding

/** A ProgressButton's text from its styled attributes: app:text, else android:text. */
internal fun TypedArray.buttonText(context: Context, attrs: AttributeSet?): String? =
    getString(R.styleable.ProgressButton_text) ?: attrs?.let { context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)) }
        ?.run { getString(0).also { recycle() } }

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ProgressButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var text: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressButton).apply {
            text = buttonText(context, attrs)
            binding.btnClickButton.text = text
            if (hasValue(R.styleable.ProgressButton_bgShape))
                binding.btnClickButton.setBackgroundResource(getResourceId(R.styleable.ProgressButton_bgShape, 0))
            if (hasValue(R.styleable.ProgressButton_backgroundColor))
                binding.btnClickButton.backgroundTintList = getColorStateList(R.styleable.ProgressButton_backgroundColor)
            if (hasValue(R.styleable.ProgressButton_btnTextColor))
                binding.btnClickButton.setTextColor(getColor(R.styleable.ProgressButton_btnTextColor, 0))
            if (hasValue(R.styleable.ProgressButton_loadingColor))
                binding.btnProgressBar.indeterminateTintList =
                    ColorStateList.valueOf(getColor(R.styleable.ProgressButton_loadingColor, 0))
            binding.btnClickButton.isEnabled = getBoolean(R.styleable.ProgressButton_isEnable, true)
            setLoading(getBoolean(R.styleable.ProgressButton_showLoading, false))
            recycle()
        }
    }

    fun setClickListener(listener: () -> Unit) {
        binding.btnClickButton.setOnClickListener { listener() }
        binding.btnClickButton.isClickable = binding.btnProgressBar.visibility != View.VISIBLE
    }

    fun setLoading(loading: Boolean, loadingText: String? = null) {
        binding.btnProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.btnClickButton.isClickable = !loading
        binding.btnClickButton.text = if (loading) loadingText ?: "" else text
    }
}
