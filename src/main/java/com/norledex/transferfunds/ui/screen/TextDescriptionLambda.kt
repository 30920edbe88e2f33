package com.norledex.transferfunds.ui.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Kind 0 sets the receiver's content description from the text; other kinds return
 * the part of the text covered by the given range.
 */
class TextDescriptionLambda(
    val text: CharSequence?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * The argument type depends on kind: a semantics receiver for kind 0, an IntRange for any
     * other kind; a mismatch throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val description = text?.toString()
                // A null text clears the description to an empty string rather than leaving it
                // unset.
                receiver.contentDescription = description ?: ""
                Unit
            }
            1 -> {
                val range = arg as IntRange
                // Requires non-null text; the range is inclusive, so 0..2 on "abcdef" gives "abc".
                text!!.substring(range)
            }
            else -> {
                val range = arg as IntRange
                text!!.substring(range)
            }
        }
    }
}
