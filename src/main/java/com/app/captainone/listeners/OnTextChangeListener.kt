/*
 * Callback for text typed into one of several boxes, with the box position and its Editable.
 */
package com.app.captainone.listeners

import android.text.Editable

interface OnTextChangeListener {
  fun onTextChangeListener(text: String?, position: Int?, s: Editable?)
}
