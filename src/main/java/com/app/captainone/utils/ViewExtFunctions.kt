/*
 * Extension functions for TextView and View: one turns chosen substrings into colored clickable
 * spans, one fades a view between visible and gone inside a parent, and two render edited text
 * with the earlier version struck through in a fixed color. Each acts on its receiver alone, with
 * no shared state.
 */
package com.app.captainone.utils

import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Spans are placed on a copy of the current text, so the text must already be set before calling.
 */
fun TextView.makeLinks(color: Int, vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val linkClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = color
            }

            override fun onClick(view: View) {
                // Moving the selection to index 0 clears the highlight that the link movement
                // method leaves on the tapped span.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts after the previous match, so repeated link texts map to successive occurrences;
        // a link text not found after the previous match is searched for from the start of the text,
        // and one absent from the text gets no span
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            .takeIf { it >= 0 } ?: this.text.toString().indexOf(link.first)
        if (startIndexOfLink < 0) continue
        spannableString.setSpan(
            linkClickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without this movement method, touches never reach the ClickableSpan handlers.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.toggle(group:ViewGroup) {

    val transition: Transition = Fade()
    transition.duration = 800
    transition.addTarget(this)

    // The transition must begin before the visibility change so that the change is captured and
    // faded over 800 ms.
    TransitionManager.beginDelayedTransition(group, transition)
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

fun TextView.setDeletedText(before:String,after:String,time:String) {
    // The strings go into the HTML unescaped, so any markup in them is interpreted; the output
    // lines are the new text, then the old text struck through, then the time.
    text =  Html.fromHtml("<p>$after<br><font color='#e42879'><s>$before</s></font><br>$time</p>")
}

fun TextView.setDeletedText(before:String,after:String) {
    text =  Html.fromHtml(
        "<p>" +
                "$after<br>" +
                "<font color='#e42879'><s>$before</s></font>" +
                "</p>")
}
