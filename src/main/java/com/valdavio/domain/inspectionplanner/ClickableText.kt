package com.valdavio.domain.inspectionplanner

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
