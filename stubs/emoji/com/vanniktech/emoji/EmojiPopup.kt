/*
 * Stand-in for vanniktech's EmojiPopup (the library is not served here): toggle shows or hides a
 * popup at the bottom of the root view with the emoticons of Unicode's Emoticons block
 * (U+1F600 to U+1F64F); a tap on one types it into the edit text at the cursor.
 */
package com.vanniktech.emoji

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

class EmojiPopup(private val rootView: View, private val editText: EditText) {
    private val popup: PopupWindow by lazy {
        val context = rootView.context
        val grid = GridLayout(context).apply { columnCount = 8 }
        for (codePoint in 0x1F600..0x1F64F) {
            val emoji = String(Character.toChars(codePoint))
            grid.addView(TextView(context).apply {
                text = emoji
                textSize = 24f
                setPadding(12, 12, 12, 12)
                setOnClickListener {
                    val at = editText.selectionStart.coerceAtLeast(0)
                    editText.text.insert(at, emoji)
                }
            })
        }
        val height = (rootView.resources.displayMetrics.heightPixels * 0.4).toInt()
        PopupWindow(ScrollView(context).apply { addView(grid) }, rootView.width.coerceAtLeast(1), height).apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0xFFFFFFFF.toInt()))
        }
    }

    fun toggle() {
        if (popup.isShowing) popup.dismiss()
        else {
            popup.width = rootView.width.coerceAtLeast(1)
            popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        }
    }
}
