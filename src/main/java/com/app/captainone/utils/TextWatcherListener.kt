/*
 * Text watcher for the code boxes: before a change it reports the box's old text with its start
 * position, after the change it reports the box's Editable alone.
 */
package com.app.captainone.utils

import android.text.Editable
import android.text.TextWatcher
import com.app.captainone.listeners.OnTextChangeListener

class TextWatcherListener(private val onTextChangeListener: OnTextChangeListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        onTextChangeListener.onTextChangeListener(s?.toString(), start, null)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChangeListener.onTextChangeListener(null, null, s)
    }
}
