/*
 * Reformats card text after each edit into digit groups of at most four, joined by blockSeparator
 * and limited to maxBlocks groups. afterTextChanged drops everything except digits and dots, then
 * rewrites the whole Editable. The isUpdating flag makes the callback caused by that rewrite
 * return unchanged.
 */
package com.norledex.tools.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.JvmOverloads

class FourDigitCardFormattingTextWatcher @JvmOverloads constructor(
    private val maxBlocks: Int = 4,
    private val blockSeparator: String = "-"
) : TextWatcher {

    /**
     * This matches one to four digits greedily, so dots split groups: "12345.6" becomes
     * "1234-5-6".
     */
    private val pattern = Regex ("[0-9]?[0-9]?[0-9]?[0-9]")

    private var isUpdating: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (isUpdating) {
            isUpdating = false
            return
        }

        val text = s.toString()

        if (text.isEmpty()) {
            return
        }

        val unformattedText = text.replace(NOT_DIGITS_AND_DOTS_NEGATION.toRegex(), "")

        val formattedText =
            pattern.findAll(unformattedText)
            .take(maxBlocks)
            .fold("") { acc, next ->
                when (acc.isEmpty()) {
                    true -> next.value
                    else -> "$acc$blockSeparator${next.value}"
                }
            }

        isUpdating = true

        s.replace(0, s.length, formattedText, 0, formattedText.length)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    companion object {
        private const val NOT_DIGITS_AND_DOTS_NEGATION = "[^\\d.]"
    }
}
