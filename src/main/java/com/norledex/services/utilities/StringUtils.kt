/*
 * Groups shared string constants in a companion object, and INVALID_VALUE reuses DASH, so both
 * hold the same text.
 */
package com.norledex.services.utilities

class StringUtils {
    companion object {
        const val EMPTY = ""
        const val SPACE = " "
        const val COMMA = ","
        const val DASH = "-"
        const val PERCENTAGE = "%"
        const val PERIOD = "."
        const val INVALID_VALUE = DASH
        const val UNDERSCORE = "_"
    }
}
