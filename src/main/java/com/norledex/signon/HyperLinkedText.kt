/*
 * Builds a SpannableString of fullText in which the first occurrence of hyperLinkText is
 * underlined and clickable, and a tap calls onURLClick.
 */
package com.norledex.signon

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.text.isBlank

fun getHyperLinkedText(
    fullText: String,
    hyperLinkText: String,
    onURLClick: () -> Unit,
): SpannableString {
    // Text that is empty or only whitespace gives an empty string with no span.
    if (fullText.isBlank()) {
        return SpannableString("")
    }
    val startIndex = fullText.indexOf(hyperLinkText)
    // For "Read terms here" and "terms", the span covers indices 5 to 10, with the end index
    // exclusive.
    val endIndex = startIndex + hyperLinkText.length
    val hyperlinkString = SpannableString(fullText)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onURLClick.invoke()
        }

        // Without a super call, the text keeps its own colour and only gains an underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
    hyperlinkString.setSpan(
        clickableSpan,
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return hyperlinkString
}
