package com.valdavio.domain.inspectionplanner

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first occurrence of clickable in this view's text a link that runs onClick. Text
 * without it is left as it is.
 */
fun TextView.setClickableText(clickable: String, onClick: () -> Unit) {
    val full = text.toString()
    val start = full.indexOf(clickable)
    if (start < 0) return
    val spannable = SpannableString(full)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/** As [TextView.setClickableText] on [textView], with the link drawn in [color]. */
fun setClickableText(textView: TextView, clickable: String, color: Int, onClick: () -> Unit) {
    textView.setClickableText(clickable, onClick)
    val spannable = SpannableString(textView.text)
    val start = spannable.indexOf(clickable)
    if (start < 0) return
    spannable.setSpan(ForegroundColorSpan(color), start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
}
