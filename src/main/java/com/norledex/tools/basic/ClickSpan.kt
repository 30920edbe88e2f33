package com.norledex.tools.basic

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A null listener is allowed; the span still draws as a link but a tap does nothing.
 */
class ClickSpan(private val listener: OnClickListener?) : ClickableSpan() {

    interface OnClickListener {
        fun onClick()
    }

    override fun onClick(widget: View) {
        listener?.onClick()
    }

    companion object {

        /**
         * Add a subpart of text to a TextView as ClickSpan that will trigger the listener when pressed.
         *
         * @param view: The TextView that will be used to display clickable word.
         * @param clickableText: The clickable String to display.
         * @param listener: The listener that will be triggered after clicking the ClickSpan.
         */
        @JvmStatic
        fun onClickSpannableLink(view: TextView, clickableText: String, listener: OnClickListener) {
            val textString = view.text.toString()
            val clickSpan = ClickSpan(listener)
            // Only the first occurrence is made clickable. An empty clickableText yields index 0
            // and an empty 0..0 span.
            val startIndex = textString.indexOf(clickableText)
            val endIndex = startIndex + clickableText.length
            if (startIndex != -1) {
                // Text that is already Spannable is changed in place. Other text is copied into a
                // new SpannableString and set back on the view.
                when (val spannableString = view.text) {
                    is Spannable -> {
                        spannableString.setSpan(
                            clickSpan,
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> {
                        val spannableString = SpannableString.valueOf(view.text)
                        spannableString.setSpan(
                            clickSpan,
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        view.text = spannableString
                    }
                }

                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. An
                // existing one is kept to avoid replacing it.
                if (view.movementMethod == null || view.movementMethod !is LinkMovementMethod) {
                    view.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}
