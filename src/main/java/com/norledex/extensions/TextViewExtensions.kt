/*
 * Two extensions work as a pair: setLinkListener stores a click handler on the view, and
 * setLinkableText turns HTML into links that report clicks to that handler.
 */
package com.norledex.extensions

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.norledex.framework.ui.R

fun TextView.setLinkListener(action: (link: String) -> Unit) {
    // Tracking under the same id replaces any earlier handler, so only the latest action receives
    // clicks.
    ListenerUtil.trackListener(this, object : ClickHandler() {
        override fun onClick(link: String) {
            action.invoke(link)
        }
    }, R.id.binding_listener)
}

@BindingAdapter("linkableText")
fun TextView.setLinkableText(text: String) {
    val spannable = Html.fromHtml(text)
    val spannableStringBuilder = SpannableStringBuilder(  spannable )
    // Builder and parsed text have equal length, so this spans the whole text.
    val urls = spannableStringBuilder.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in urls) {
        // Each URLSpan is swapped for a ClickableURLSpan at the same start, end and flags.
        spannableStringBuilder.setSpan(ClickableURLSpan(span.url), spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), spannableStringBuilder.getSpanFlags(span))
        spannableStringBuilder.removeSpan(span)
    }
    this.text = spannableStringBuilder
    // Without this movement method, taps on spans are not delivered.
    movementMethod = LinkMovementMethod.getInstance()
}
