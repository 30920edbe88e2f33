/*
 * Compile-time punctuation and whitespace constants; the _CHAR entries are Char values and all
 * others are Strings.
 */
package com.norledex.edesauthmobile.utils

internal object StringUtils {
    const val EMPTY = ""
    const val SPACE = " "
    const val FORWARD_SLASH = "/"
    const val UNDERSCORE_CHAR = '_'
    const val OPEN_ROUND_BRACE = "("
    const val CLOSE_ROUND_BRACE = ")"
    const val OPEN_CURLY_BRACE = "{"
    const val CLOSE_CURLY_BRACE = "}"
    /**
     * Kept alongside DASH because Char-taking calls need a Char, not a String.
     */
    const val DASH_CHAR = '-'
    const val DASH = "-"
    const val PERIOD = "."
    const val PLUS = "+"
}
